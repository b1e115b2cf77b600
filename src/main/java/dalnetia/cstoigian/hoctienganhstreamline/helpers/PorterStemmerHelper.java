package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import ca.rmen.porterstemmer.PorterStemmer;

/**
 * Reduces an English word to its Porter stem, e.g. "connections" to "connect".
 */
public class PorterStemmerHelper {
    private final PorterStemmer stemmer = new PorterStemmer();

    /**
     * Stems need not be words: "happiness" gives "happi".
     */
    public String stem(String word) {
        return stemmer.stemWord(word);
    }
}
