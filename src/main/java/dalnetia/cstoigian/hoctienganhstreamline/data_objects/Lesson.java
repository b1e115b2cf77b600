/*
 * A lesson record whose audio, vocab and html file names resolve under a collection and book-title
 * folder.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects;

public class Lesson {
	public String bookTitle;
	public int id;
	public String audio;
	public int ordinalId;
	public String html;
	public String vocab;
	public String collection;
	public int progress;
	public String title;
	public String grammarTitle;
	public String grammarFile;
	public String bookId;

	/**
	 * Both null and the empty string count as no audio.
	 */
	public boolean hasAudio() {
		return (audio != null && !"".equals(audio));
	}

	/**
	 * Collection "c" and book title "b" give "c/b"; each path getter appends "/" and a file name.
	 */
	public String getDir() {
		return collection + "/" + bookTitle;
	}

	public String getAudioPath() {
		return getDir() + "/" + this.audio;
	}

	public String getVocabPath() {
		return getDir() + "/" + this.vocab;
	}

	public String getHtmlPath() {
		return getDir() + "/" + this.html;
	}
}
