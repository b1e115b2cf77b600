/*
 * String keys naming stored values, such as the last book and collection, crossword and quiz
 * progress, dark mode, language and dictionary indexes.
 */
package dalnetia.cstoigian.hoctienganhstreamline.constants;

public class Key {
	public static final String LAST_BOOK = "last_book";
	public static final String LAST_COLLECTION = "last_collection";
	public static final String LESSON = "lesson";
	/**
	 * CROSSWORD, CROSSWORD_PROGRESS and QUIZ_PROGRESS end in an underscore, unlike the rest.
	 * "crossword_" is also a prefix of "crossword_progress_", so matching keys by prefix would
	 * catch both.
	 */
	public static final String CROSSWORD = "crossword_";
	public static final String CROSSWORD_PROGRESS = "crossword_progress_";
	public static final String APP_VERSION = "AppVersion";
	public static final String QUIZ_PROGRESS = "quiz_progress_";
	public static final String EXP = "exp";
	public static final String SETTINGS = "Settings";
	public static final String DARK_MODE = "dark_mode";
	public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
	public static final String E2E_INDEX = "ee_dict_index";
	public static final String E2H_INDEX = "eh_dict_index";
	public static final String E2R_INDEX = "er_dict_index";
	public static final String E2V_INDEX = "ev_dict_index";
	public static final String V2E_INDEX = "ve_dict_index";
	public static final String CROSSWORD_NUMBER = "crossword_number";

	public static final String LAST_WORD_SEARCHED = "last_word_searched";
	public static final String GRAMMAR_FILE = "grammar_file";
	public static final String TEST_ID = "test_id";
	public static final String DEFAULT_KEYWORD_TO_SEARCH = "default_keyword_to_search";
	public static final String DEFAULT_DICT = "default_dictionary";
}
