/*
 * Matches a whole line like "ice-cream|noun": a word or phrase, a pipe, then one of ten parts of
 * speech.
 */
package dalnetia.cstoigian.hoctienganhstreamline.constants;

public class RegexPattern {
	public static final String VOCAB_PATTERN = "^[a-zA-Z .é'\\-]+\\|(noun|verb|adjective|exclamation|phrase|prefix|preposition|conjunction|pronoun|adverb)$";
}
