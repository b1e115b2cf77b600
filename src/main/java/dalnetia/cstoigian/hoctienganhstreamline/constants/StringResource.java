/*
 * Holds the app's user-facing text in five languages as a two-level table that is built once, when
 * the class is first initialized. The outer map goes from a language code to an inner map, and
 * each inner map goes from a message key to the translated sentence. A caller passes one of "vi",
 * "en", "hi", "ru" or "ur" plus a constant from the nested Key class to get, which picks the inner
 * map and then the string. The Key constants are the only vocabulary shared by callers and the
 * table. getResources hands out the very same outer map that get reads.
 */
package dalnetia.cstoigian.hoctienganhstreamline.constants;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Every member is static, so the table lives in the class itself, and no instance carries any
 * state of its own.
 */
public class StringResource {
    /**
     * The outer map is an anonymous HashMap subclass whose instance initializer runs the five
     * language puts. The JVM builds it during class initialization, which finishes before any
     * static method here returns, so get never sees a half-filled table. The field is final, which
     * fixes the reference but not the contents of the maps.
     */
    private static final Map<String, Map<String, String>> resources = new HashMap<String, Map<String, String>>() {{
        // Inside this inner block an unqualified put resolves to the innermost anonymous map, so
        // these lines fill the Vietnamese map and not the outer one. The enclosing put then stores
        // the finished inner map under "vi". Putting a key already present would silently replace
        // its value, so each key should appear only once per block.
        put("vi", new HashMap<String, String>() {{
            // Example: get("vi", Key.SACHNHAC_THANK) first takes the map stored under "vi", then
            // the value stored under "sachnhac_thank", and returns this sentence.
            put(Key.SACHNHAC_THANK,             "Cảm ơn bạn vì đã xem qua ứng dụng mới Sách Nhạc!");
            put(Key.NO_GRAMMAR_NOTE,            "Không có ghi chú ngữ pháp");
            // The last character of this value, and of the search and type-a-word hints, is the
            // single ellipsis character rather than three periods, so a comparison with "..." does
            // not match it.
            put(Key.LOADING_TEXT,               "Đang nạp dữ liệu…");
            put(Key.SEARCH_HINT,                "Tìm kiếm…");
            put(Key.LISTENING,                  "Nghe");
            put(Key.GRAMMAR,                    "Ngữ pháp");
            // Example: get("vi", Key.QUIZ) returns "Kiểm tra", while get("en", Key.QUIZ) returns
            // "Quiz"; the key is the same and only the outer lookup differs.
            put(Key.QUIZ,                       "Kiểm tra");
            put(Key.VOCABULARY,                 "Từ vựng");
            put(Key.DICTIONARIES,               "Từ điển");
            put(Key.CROSSWORD,                  "Ô chữ");
            put(Key.PRONUNCIATIONS,             "Phiên âm");
            put(Key.CONTACT_US,                 "Liên hệ");
            put(Key.IRR_VERBS,                  "Bất quy tắc");
            put(Key.ABOUT,                      "Giới thiệu");
            put(Key.PRIVACY_POLICY,             "Quy tắc bảo mật");
            put(Key.VERSION,                    "Phiên bản");
            put(Key.NO_EMAIL_APP,               "Không có ứng dụng email!");
            // The subject and body entries are separate keys, so a caller building a message must
            // fetch each one with its own get call.
            put(Key.CONTACT_EMAIL_SUBJECT,      "Xin chào");
            put(Key.CONTACT_EMAIL_BODY,         "Nếu bạn muốn báo lỗi, đóng góp ý kiến hoặc có bất kỳ yêu cầu nào khác, đừng ngần ngại gửi mail cho chúng tôi nhé!");
            put(Key.TTS_NOT_SUPPORTED,          "Tính năng Text-to-speech bị lỗi! Vui lòng khởi động lại ứng dụng!");
            put(Key.TTS_NOT_DOWNLOADED,         "Vui lòng tải gói ngôn ngữ trong cài đặt Text-to-speech trên thiết bị của bạn");
            put(Key.RESET_CONFIRM,              "Lựa chọn này sẽ cài lại toàn bộ cài đặt và tiến trình học. Ứng dụng sẽ tự động tắt sau khi reset. Bạn có muốn tiếp tục?");
            put(Key.RESET_DONE,                 "Cài đặt và tiến trình học đã được reset!");
            // This is the longest value in the block. The map keeps it as one string with no line
            // breaks, and any wrapping is left to the code that displays it.
            put(Key.BACKUP_INFO,                "Từ Android 12, việc ghi/đọc tập tin ở bộ nhớ trong đã bị hạn chế. Đường dẫn Android/data/ sẽ luôn bị ẩn đi bởi các trình duyệt file mặc định. Vui lòng dùng phần mềm duyệt file của bên thứ 3 (như X-plore) để thấy và sao chép tập tin sao lưu ở trên qua một thư mục khác. Sau đó bạn có thể dùng chức năng Khôi Phục bình thường. Thành thật xin lỗi vì sự bất tiện này!");
            put(Key.BACKUP_CONFIRM,             "Bạn có muốn sao lưu cài đặt và tiến trình học hiện tại?");
            put(Key.RESTORE_CONFIRM,            "Bạn có muốn khôi phục cài đặt và tiến trình học từ tập tin sao lưu?");
            // RESTORE_CONFIRM and RESTORE_FILE_CONFIRM are distinct keys with different wording
            // here, so a caller gets one or the other only by passing the matching constant.
            put(Key.RESTORE_FILE_CONFIRM,       "Bạn có muốn khôi phục cài đặt và tiến trình học từ tập tin đã chọn?");
            put(Key.RESTORE_DONE,               "Cài đặt và tiến trình học đã được khôi phục!");
            put(Key.SELECT_BACKUP_FILE,         "Vui lòng chọn một tập tin sao lưu!");
            // The keys of this pair are the literals "yes" and "no", so get("vi", "yes") returns
            // the same value as get("vi", Key.YES).
            put(Key.YES,                        "Có");
            put(Key.NO,                         "Không");
            put(Key.QUESTION,                   "Câu hỏi");
            put(Key.GOOD_JOB,                   "Tốt lắm!");
            put(Key.GOOD_ANSWER,                "Trả lời đúng");
            put(Key.WRONG_ANSWER,               "Trả lời sai");
            put(Key.NEXT_QUESTION,              "Câu tiếp theo");
            put(Key.CLOSE_TEST,                 "Kết thúc");
            put(Key.TYPE_A_WORD,                "Nhập từ cần tra…");
            // Unlike the ellipsis entries above, this value ends its first sentence with three
            // separate periods.
            put(Key.MEANING_NOT_FOUND,          "Không tìm thấy kết quả... Vui lòng tìm từ khác.");
            // Each of the five dictionary directions has exactly one put in this block. A
            // direction with no put would make get return null for Vietnamese instead of borrowing
            // a label from another language.
            put(Key.E2V_DICT,                   "Anh – Việt");
            put(Key.E2E_DICT,                   "Anh – Anh");
            put(Key.V2E_DICT,                   "Việt – Anh");
            put(Key.E2H_DICT,                   "Anh – Hinđi");
            put(Key.E2R_DICT,                   "Anh – Nga");
            put(Key.DEFAULT_HINT,               "Chọn một ô có số để xem gợi ý");
            put(Key.WANT_TO_RESET,              "Bạn có thật sự muốn chơi lại từ đầu ô chữ này?");
            put(Key.WATCH_AD_LETTER,            "Bạn cần phải xem quảng cáo để mở ô chữ này. Bạn đồng ý chứ?");
            put(Key.WATCH_AD_ALL,               "Bạn cần phải xem quảng cáo để mở tất cả ô chữ. Bạn đồng ý chứ?");
            put(Key.EXP_BAR_INFO,               "Điểm kinh nghiệm (EXP) sẽ tăng lên khi bạn làm bài tập điền vào chỗ trống (Listening), các bài Quiz ngữ pháp (Grammar), từ vựng (Vocabulary) hoặc trò chơi ô chữ (Crosswords)");
            // From here to the end of the block, the keys follow the last twelve constants of Key
            // in the same order, so the block can be checked against Key line by line.
            put(Key.ALL,                        "Tất cả");
            put(Key.TENSES,                     "Thì");
            put(Key.NOUNS,                      "Danh từ");
            put(Key.VERBS,                      "Động từ");
            put(Key.ADJECTIVES,                 "Tính từ");
            put(Key.PREPOSITIONS,               "Giới từ");
            put(Key.ADVERBS,                    "Trạng từ/Phó từ");
            put(Key.PRONOUNS,                   "Đại từ");
            put(Key.OBJECT,                     "Túc từ");
            put(Key.DATE_TIME,                  "Thời gian");
            put(Key.QUANTITY,                   "Số lượng");
            // This is the last put of the Vietnamese block. Once the inner initializer ends here,
            // the outer put stores the map under "vi", so a key added later needs a matching line
            // in this block, not a separate put on the outer map.
            put(Key.HOW_TO,                     "Cách dùng");
        }});
        // The English block is keyed "en", and lookups are exact. "EN" or a region-qualified tag
        // such as "en-US" finds no map, which makes get throw. get also does no fallback, so a key
        // missing from another block is never filled from this one.
        put("en", new HashMap<String, String>() {{
            // Example: get("en", Key.SACHNHAC_THANK) returns this sentence, and the Vietnamese
            // value at the same key is unaffected because the two inner maps are separate objects.
            put(Key.SACHNHAC_THANK,             "Thanks for checking out the new Sach Nhac Guitar Chord app!");
            put(Key.NO_GRAMMAR_NOTE,            "No grammar note in this unit");
            put(Key.LOADING_TEXT,               "Loading data…");
            put(Key.SEARCH_HINT,                "Input search query here…");
            put(Key.LISTENING,                  "Listening");
            put(Key.GRAMMAR,                    "Grammar");
            put(Key.QUIZ,                       "Quiz");
            put(Key.VOCABULARY,                 "Vocabulary");
            put(Key.DICTIONARIES,               "Dictionaries");
            put(Key.CROSSWORD,                  "Crossword");
            put(Key.PRONUNCIATIONS,             "Pronunciations");
            put(Key.CONTACT_US,                 "Contact us");
            put(Key.IRR_VERBS,                  "Irregular Verbs");
            put(Key.ABOUT,                      "About");
            put(Key.PRIVACY_POLICY,             "Privacy Policy");
            put(Key.VERSION,                    "Version");
            put(Key.NO_EMAIL_APP,               "No email app available!");
            put(Key.CONTACT_EMAIL_SUBJECT,      "Hello");
            put(Key.CONTACT_EMAIL_BODY,         "If you want to report errors, provide comments or have any other requests, don't hesitate to send us an email!");
            // TTS_NOT_SUPPORTED and TTS_NOT_DOWNLOADED are two distinct messages, so a caller must
            // choose the matching key for the condition it reports.
            put(Key.TTS_NOT_SUPPORTED,          "Text-to-speech was not initialized properly! Please restart the app!");
            put(Key.TTS_NOT_DOWNLOADED,         "Please download the language package in Text-to-speech settings on your Android device");
            put(Key.RESET_CONFIRM,              "This option will reset all settings and learning progress. App will automatically close after reset. Continue?");
            put(Key.RESET_DONE,                 "Settings and learning progress have been reset!");
            put(Key.BACKUP_INFO,                "Starting from Android 12, writing/reading file in internal storage has been limited. Android/data/ path will always be hidden by default file explorers. Please use a 3rd-party file explorer (e.g. X-plore) to see and copy/move above file to another directory. Then you can use Restore function normally. I'm really sorry for this inconvenience!");
            put(Key.BACKUP_CONFIRM,             "Do you want to back up current settings and learning progress?");
            put(Key.RESTORE_CONFIRM,            "Do you want to restore settings and learning progress from a backup file?");
            put(Key.RESTORE_FILE_CONFIRM,       "Do you want to restore settings and learning progress from selected file?");
            put(Key.RESTORE_DONE,               "Settings and learning progress have been restored!");
            put(Key.SELECT_BACKUP_FILE,         "Please select a backup file!");
            put(Key.YES,                        "Yes");
            put(Key.NO,                         "No");
            put(Key.QUESTION,                   "Question");
            // Example: get("en", Key.GOOD_JOB) returns "Good job!", and get("en", "good_job")
            // returns the same string because the constant's value is that literal.
            put(Key.GOOD_JOB,                   "Good job!");
            put(Key.GOOD_ANSWER,                "Good answer");
            put(Key.WRONG_ANSWER,               "Wrong answer");
            put(Key.NEXT_QUESTION,              "Next question");
            put(Key.CLOSE_TEST,                 "Close the test");
            put(Key.TYPE_A_WORD,                "Type a word…");
            put(Key.MEANING_NOT_FOUND,          "No results found... Please search for another word.");
            // Example: get("en", Key.E2V_DICT) looks up "e2v_dict" and returns "English to
            // Vietnamese".
            put(Key.E2V_DICT,                   "English to Vietnamese");
            put(Key.E2E_DICT,                   "English to English");
            put(Key.V2E_DICT,                   "Vietnamese to English");
            put(Key.E2H_DICT,                   "English to Hindi");
            put(Key.E2R_DICT,                   "English to Russian");
            put(Key.DEFAULT_HINT,               "Please select a cell with number to see hint");
            put(Key.WANT_TO_RESET,              "Do you really want to reset this puzzle?");
            put(Key.WATCH_AD_LETTER,            "You may have to watch an ad to reveal this letter. Is that okay?");
            put(Key.WATCH_AD_ALL,               "You may have to watch an ad to reveal all words. Is that okay?");
            // Like the other long texts, this value is a single Java string literal, and the map
            // returns it unchanged.
            put(Key.EXP_BAR_INFO,               "The experience score goes up as you complete fill-in-the-blank exercises (Listening), grammar quizzes, vocabulary quizzes, or crosswords");
            put(Key.ALL,                        "All");
            put(Key.TENSES,                     "Tenses");
            put(Key.NOUNS,                      "Nouns");
            put(Key.VERBS,                      "Verbs");
            put(Key.ADJECTIVES,                 "Adjectives");
            put(Key.PREPOSITIONS,               "Prepositions");
            put(Key.ADVERBS,                    "Adverbs");
            put(Key.PRONOUNS,                   "Pronouns");
            put(Key.OBJECT,                     "Object");
            put(Key.DATE_TIME,                  "Date & Time");
            put(Key.QUANTITY,                   "Quantity");
            put(Key.HOW_TO,                     "How to");
        }});
        // Not every value in the Hindi block is Hindi text. The email subject and body and the
        // five dictionary labels are the same English strings that the "en" block holds, so
        // get("hi", Key.CONTACT_EMAIL_SUBJECT) returns "Hello".
        put("hi", new HashMap<String, String>() {{
            put(Key.SACHNHAC_THANK,             "नया सच न्हाक गिटार कॉर्ड ऐप देखने के लिए धन्यवाद");
            put(Key.NO_GRAMMAR_NOTE,            "इस इकाई में कोई व्याकरण नोट नहीं है");
            put(Key.LOADING_TEXT,               "डेटा लोड हो रहा है…");
            put(Key.SEARCH_HINT,                "यहां खोज क्वेरी इनपुट करें…");
            put(Key.LISTENING,                  "सुनना");
            put(Key.GRAMMAR,                    "व्याकरण");
            put(Key.QUIZ,                       "प्रश्नोत्तरी");
            put(Key.VOCABULARY,                 "शब्दावली");
            put(Key.DICTIONARIES,               "शब्दकोश:");
            put(Key.CROSSWORD,                  "क्रॉसवर्ड");
            put(Key.PRONUNCIATIONS,             "उच्चारण");
            put(Key.CONTACT_US,                 "संपर्क करें");
            put(Key.IRR_VERBS,                  "अनियमित क्रियाएँ");
            put(Key.ABOUT,                      "के बारे में");
            put(Key.PRIVACY_POLICY,             "गोपनीयता नीति");
            put(Key.VERSION,                    "संस्करण");
            put(Key.NO_EMAIL_APP,               "कोई ईमेल ऐप उपलब्ध नहीं है!");
            put(Key.CONTACT_EMAIL_SUBJECT,      "Hello");
            put(Key.CONTACT_EMAIL_BODY,         "If you want to report errors, provide comments or have any other requests, don't hesitate to send us an email!");
            put(Key.TTS_NOT_SUPPORTED,          "टेक्स्ट-टू-स्पीच ठीक से प्रारंभ नहीं किया गया था! कृपया ऐप पुनः आरंभ करें!");
            put(Key.TTS_NOT_DOWNLOADED,         "कृपया अपने एंड्रॉइड डिवाइस पर टेक्स्ट-टू-स्पीच सेटिंग में भाषा पैकेज डाउनलोड करें");
            put(Key.RESET_CONFIRM,              "यह विकल्प सभी सेटिंग्स और सीखने की प्रगति को रीसेट कर देगा। रीसेट के बाद ऐप अपने आप बंद हो जाएगा। जारी रखना?");
            put(Key.RESET_DONE,                 "सेटिंग्स और सीखने की प्रगति रीसेट कर दी गई है!");
            put(Key.BACKUP_INFO,                "Android 12 से शुरू होकर, आंतरिक स्टोरेज में फ़ाइल लिखना/पढ़ना सीमित कर दिया गया है। Android/data/ पथ हमेशा डिफ़ॉल्ट फ़ाइल एक्सप्लोरर द्वारा छिपा रहेगा। उपरोक्त फ़ाइल को देखने और कॉपी/किसी अन्य निर्देशिका में ले जाने के लिए कृपया तृतीय-पक्ष फ़ाइल एक्सप्लोरर (जैसे एक्स-प्लोर) का उपयोग करें। इसके बाद आप सामान्य रूप से रिस्टोर फ़ंक्शन का उपयोग कर सकते हैं। इस असुविधा के लिए मुझे सचमुच खेद है!");
            put(Key.BACKUP_CONFIRM,             "क्या आप वर्तमान सेटिंग्स और सीखने की प्रगति का बैकअप लेना चाहते हैं?");
            put(Key.RESTORE_CONFIRM,            "क्या आप बैकअप फ़ाइल से सेटिंग्स और सीखने की प्रगति को पुनर्स्थापित करना चाहते हैं?");
            // RESTORE_CONFIRM and RESTORE_FILE_CONFIRM map to identical text in this block, so
            // either key returns the same string for "hi".
            put(Key.RESTORE_FILE_CONFIRM,       "क्या आप बैकअप फ़ाइल से सेटिंग्स और सीखने की प्रगति को पुनर्स्थापित करना चाहते हैं?");
            put(Key.RESTORE_DONE,               "सेटिंग्स और सीखने की प्रगति बहाल कर दी गई है!");
            put(Key.SELECT_BACKUP_FILE,         "कृपया एक बैकअप फ़ाइल चुनें!");
            put(Key.YES,                        "हाँ");
            put(Key.NO,                         "नहीं");
            put(Key.QUESTION,                   "सवाल");
            put(Key.GOOD_JOB,                   "अच्छा काम!");
            put(Key.GOOD_ANSWER,                "अच्छा जवाब");
            put(Key.WRONG_ANSWER,               "गलत जवाब");
            put(Key.NEXT_QUESTION,              "अगला सवाल");
            put(Key.CLOSE_TEST,                 "परीक्षण बंद करें");
            put(Key.TYPE_A_WORD,                "एक शब्द टाइप करें…");
            put(Key.MEANING_NOT_FOUND,          "कोई परिणाम नहीं मिला... कृपया कोई अन्य शब्द खोजें।");
            // The dictionary labels in this block are English strings, so get("hi", Key.E2H_DICT)
            // returns "English to Hindi".
            put(Key.E2V_DICT,                   "English to Vietnamese");
            put(Key.E2E_DICT,                   "English to English");
            put(Key.V2E_DICT,                   "Vietnamese to English");
            put(Key.E2H_DICT,                   "English to Hindi");
            put(Key.E2R_DICT,                   "English to Russian");
            put(Key.DEFAULT_HINT,               "संकेत देखने के लिए कृपया संख्या सहित एक कक्ष का चयन करें");
            put(Key.WANT_TO_RESET,              "क्या आप सचमुच इस पहेली को रीसेट करना चाहते हैं?");
            put(Key.WATCH_AD_LETTER,            "इस पत्र को प्रकट करने के लिए आपको एक विज्ञापन देखना पड़ सकता है। क्या ये ठीक है?");
            put(Key.WATCH_AD_ALL,               "सभी शब्दों को प्रकट करने के लिए आपको एक विज्ञापन देखना पड़ सकता है। क्या ये ठीक है?");
            put(Key.EXP_BAR_INFO,               "जैसे-जैसे आप रिक्त अभ्यासों (सुनना), व्याकरण प्रश्नोत्तरी, शब्दावली प्रश्नोत्तरी, या वर्ग पहेली को पूरा करते हैं, अनुभव स्कोर बढ़ता जाता है।");
            put(Key.ALL,                        "सभी");
            put(Key.TENSES,                     "काल");
            put(Key.NOUNS,                      "संज्ञा");
            put(Key.VERBS,                      "क्रियाएं");
            put(Key.ADJECTIVES,                 "विशेषण");
            put(Key.PREPOSITIONS,               "पूर्वसर्ग");
            put(Key.ADVERBS,                    "क्रिया विशेषण");
            put(Key.PRONOUNS,                   "सर्वनाम");
            put(Key.OBJECT,                     "वस्तु");
            put(Key.DATE_TIME,                  "दिनांक समय");
            put(Key.QUANTITY,                   "मात्रा");
            put(Key.HOW_TO,                     "कैसे करें");
        }});
        // The Russian block is keyed "ru". The Cyrillic, Devanagari and Arabic-script values in
        // this file are ordinary Java string literals, so the file must be compiled with a UTF-8
        // source encoding for them to reach the map intact.
        put("ru", new HashMap<String, String>() {{
            put(Key.SACHNHAC_THANK,             "Спасибо, что ознакомились с новым приложением Sach Nhac Guitar Chord!");
            put(Key.NO_GRAMMAR_NOTE,            "В этом модуле нет грамматических примечаний");
            put(Key.LOADING_TEXT,               "Загрузка данных…");
            put(Key.SEARCH_HINT,                "Введите поисковый запрос здесь…");
            put(Key.LISTENING,                  "Прослушивание");
            put(Key.GRAMMAR,                    "Грамматика");
            put(Key.QUIZ,                       "Контрольный опрос");
            put(Key.VOCABULARY,                 "Словарный запас");
            put(Key.DICTIONARIES,               "Словари");
            put(Key.CROSSWORD,                  "Кроссворд");
            put(Key.PRONUNCIATIONS,             "Произношения");
            put(Key.CONTACT_US,                 "Связаться с нами");
            put(Key.IRR_VERBS,                  "Неправильные глаголы");
            put(Key.ABOUT,                      "О нас");
            put(Key.PRIVACY_POLICY,             "политика конфиденциальности");
            put(Key.VERSION,                    "Версия");
            put(Key.NO_EMAIL_APP,               "Приложение электронной почты недоступно!");
            put(Key.CONTACT_EMAIL_SUBJECT,      "Привет");
            put(Key.CONTACT_EMAIL_BODY,         "Если вы хотите сообщить об ошибках, оставить комментарий или иметь какие-либо другие запросы, не стесняйтесь, отправьте нам электронное письмо!");
            put(Key.TTS_NOT_SUPPORTED,          "Преобразование текста в речь не было инициализировано должным образом! Пожалуйста, перезапустите приложение!");
            put(Key.TTS_NOT_DOWNLOADED,         "Загрузите языковой пакет в настройках преобразования текста в речь на своем устройстве Android.");
            put(Key.RESET_CONFIRM,              "Эта опция сбросит все настройки и прогресс обучения. Приложение автоматически закроется после перезагрузки. Продолжать?");
            put(Key.RESET_DONE,                 "Настройки и прогресс обучения сброшены!");
            put(Key.BACKUP_INFO,                "Начиная с Android 12, запись/чтение файлов во внутренней памяти ограничено. Путь Android/data/ всегда будет скрыт файловыми проводниками по умолчанию. Используйте сторонний файловый менеджер (например, X-plore), чтобы просмотреть и скопировать/переместить указанный выше файл в другой каталог. Затем вы можете использовать функцию восстановления в обычном режиме. Мне очень жаль за это неудобство!");
            put(Key.BACKUP_CONFIRM,             "Хотите создать резервную копию текущих настроек и прогресса обучения?");
            put(Key.RESTORE_CONFIRM,            "Хотите восстановить настройки и прогресс обучения из файла резервной копии?");
            put(Key.RESTORE_FILE_CONFIRM,       "Хотите восстановить настройки и прогресс обучения из выбранного файла?");
            put(Key.RESTORE_DONE,               "Настройки и прогресс обучения восстановлены!");
            put(Key.SELECT_BACKUP_FILE,         "Пожалуйста, выберите файл резервной копии!");
            // Example: get("ru", Key.YES) returns "Да", and get("ru", Key.NO) returns "Нет".
            put(Key.YES,                        "Да");
            put(Key.NO,                         "Нет");
            put(Key.QUESTION,                   "Вопрос");
            put(Key.GOOD_JOB,                   "Хорошая работа!");
            put(Key.GOOD_ANSWER,                "Хороший ответ");
            put(Key.WRONG_ANSWER,               "Неверный ответ");
            put(Key.NEXT_QUESTION,              "Следующий вопрос");
            put(Key.CLOSE_TEST,                 "Закрыть тест");
            put(Key.TYPE_A_WORD,                "Введите слово…");
            put(Key.MEANING_NOT_FOUND,          "Ничего не найдено... Пожалуйста, найдите другое слово.");
            // As in the Hindi block, the five dictionary labels here are English strings rather
            // than Russian ones.
            put(Key.E2V_DICT,                   "English to Vietnamese");
            put(Key.E2E_DICT,                   "English to English");
            put(Key.V2E_DICT,                   "Vietnamese to English");
            put(Key.E2H_DICT,                   "English to Hindi");
            put(Key.E2R_DICT,                   "English to Russian");
            put(Key.DEFAULT_HINT,               "Пожалуйста, выберите ячейку с номером, чтобы увидеть подсказку");
            put(Key.WANT_TO_RESET,              "Вы действительно хотите сбросить эту головоломку?");
            put(Key.WATCH_AD_LETTER,            "Возможно, вам придется посмотреть рекламу, чтобы увидеть это письмо. Все хорошо?");
            put(Key.WATCH_AD_ALL,               "Возможно, вам придется посмотреть рекламу, чтобы раскрыть все слова. Все хорошо?");
            put(Key.EXP_BAR_INFO,               "Оценка опыта увеличивается по мере выполнения упражнений на заполнение пропусков (аудирование), грамматических тестов, словарных тестов или кроссвордов.");
            put(Key.ALL,                        "Все");
            put(Key.TENSES,                     "Времена");
            put(Key.NOUNS,                      "Существительные");
            put(Key.VERBS,                      "Глаголы");
            put(Key.ADJECTIVES,                 "Прилагательные");
            put(Key.PREPOSITIONS,               "Предлоги");
            put(Key.ADVERBS,                    "Наречия");
            put(Key.PRONOUNS,                   "Местоимения");
            put(Key.OBJECT,                     "Объект");
            put(Key.DATE_TIME,                  "Дата и время");
            put(Key.QUANTITY,                   "Количество");
            put(Key.HOW_TO,                     "Как");
        }});
        // The Urdu block is keyed "ur", and its values are right-to-left Arabic-script text. get
        // returns them exactly as stored, so any handling of text direction is left to whatever
        // displays them.
        put("ur", new HashMap<String, String>() {{
            put(Key.SACHNHAC_THANK,             "نئی Sach Nhac Guitar Chord ایپ کو چیک کرنے کا شکریہ!");
            put(Key.NO_GRAMMAR_NOTE,            "اس یونٹ میں کوئی گرامر نوٹ نہیں ہے۔");
            put(Key.LOADING_TEXT,               "ڈیٹا لوڈ ہو رہا ہے…");
            put(Key.SEARCH_HINT,                "تلاش کا استفسار یہاں درج کریں…");
            put(Key.LISTENING,                  "سن رہا ہے۔");
            put(Key.GRAMMAR,                    "گرائمر");
            put(Key.QUIZ,                       "کوئز");
            put(Key.VOCABULARY,                 "ذخیرہ الفاظ");
            put(Key.DICTIONARIES,               "لغتیں");
            put(Key.CROSSWORD,                  "پہیلی");
            put(Key.PRONUNCIATIONS,             "تلفظ");
            put(Key.CONTACT_US,                 "ہم سے رابطہ کریں۔");
            put(Key.IRR_VERBS,                  "فاسد فعل");
            put(Key.ABOUT,                      "کے بارے میں");
            put(Key.PRIVACY_POLICY,             "رازداری کی پالیسی");
            put(Key.VERSION,                    "ورژن");
            put(Key.NO_EMAIL_APP,               "کوئی ای میل ایپ دستیاب نہیں ہے!");
            put(Key.CONTACT_EMAIL_SUBJECT,      "ہیلو");
            put(Key.CONTACT_EMAIL_BODY,         "اگر آپ غلطیوں کی اطلاع دینا چاہتے ہیں، تبصرے فراہم کرنا چاہتے ہیں یا کوئی اور درخواست کرنا چاہتے ہیں، تو ہمیں ای میل بھیجنے میں ہچکچاہٹ محسوس نہ کریں!");
            put(Key.TTS_NOT_SUPPORTED,          "ٹیکسٹ ٹو اسپیچ کو صحیح طریقے سے شروع نہیں کیا گیا تھا! براہ کرم ایپ کو دوبارہ شروع کریں!");
            put(Key.TTS_NOT_DOWNLOADED,         "براہ کرم اپنے Android ڈیوائس پر ٹیکسٹ ٹو اسپیچ سیٹنگز میں لینگویج پیکج ڈاؤن لوڈ کریں۔");
            put(Key.RESET_CONFIRM,              "یہ اختیار تمام ترتیبات اور سیکھنے کی پیشرفت کو دوبارہ ترتیب دے گا۔ ری سیٹ کے بعد ایپ خود بخود بند ہو جائے گی۔ جاری رہے؟");
            put(Key.RESET_DONE,                 "ترتیبات اور سیکھنے کی پیشرفت کو دوبارہ ترتیب دیا گیا ہے!");
            put(Key.BACKUP_INFO,                "اینڈرائیڈ 12 سے شروع کرتے ہوئے، داخلی اسٹوریج میں فائل لکھنا/پڑھنا محدود کر دیا گیا ہے۔ اینڈرائیڈ/ڈیٹا/پاتھ کو ہمیشہ ڈیفالٹ فائل ایکسپلوررز کے ذریعے پوشیدہ رکھا جائے گا۔ اوپر کی فائل کو دیکھنے اور کاپی کرنے کے لیے براہ کرم تھرڈ پارٹی فائل ایکسپلورر (جیسے X-plore) کا استعمال کریں۔ پھر آپ ریسٹور فنکشن کو عام طور پر استعمال کر سکتے ہیں۔ میں اس تکلیف کے لیے بہت معذرت خواہ ہوں!");
            put(Key.BACKUP_CONFIRM,             "کیا آپ موجودہ ترتیبات اور سیکھنے کی پیشرفت کا بیک اپ لینا چاہتے ہیں؟");
            put(Key.RESTORE_CONFIRM,            "کیا آپ بیک اپ فائل سے ترتیبات اور سیکھنے کی پیشرفت کو بحال کرنا چاہتے ہیں؟");
            put(Key.RESTORE_FILE_CONFIRM,       "کیا آپ منتخب فائل سے ترتیبات اور سیکھنے کی پیشرفت کو بحال کرنا چاہتے ہیں؟");
            put(Key.RESTORE_DONE,               "ترتیبات اور سیکھنے کی پیشرفت کو بحال کر دیا گیا ہے!");
            put(Key.SELECT_BACKUP_FILE,         "براہ کرم ایک بیک اپ فائل منتخب کریں!");
            put(Key.YES,                        "جی ہاں");
            put(Key.NO,                         "نہیں");
            put(Key.QUESTION,                   "سوال");
            put(Key.GOOD_JOB,                   "بہت اعلی!");
            put(Key.GOOD_ANSWER,                "اچھا جواب");
            put(Key.WRONG_ANSWER,               "غلط جواب");
            put(Key.NEXT_QUESTION,              "اگلا سوال");
            put(Key.CLOSE_TEST,                 "ٹیسٹ بند کرو");
            put(Key.TYPE_A_WORD,                "ایک لفظ ٹائپ کریں…");
            put(Key.MEANING_NOT_FOUND,          "کوئی نتیجہ نہیں ملا... براہ کرم کوئی دوسرا لفظ تلاش کریں۔");
            // The dictionary labels here are English strings as well, so get("ur", Key.E2R_DICT)
            // returns "English to Russian".
            put(Key.E2V_DICT,                   "English to Vietnamese");
            put(Key.E2E_DICT,                   "English to English");
            put(Key.V2E_DICT,                   "Vietnamese to English");
            put(Key.E2H_DICT,                   "English to Hindi");
            put(Key.E2R_DICT,                   "English to Russian");
            put(Key.DEFAULT_HINT,               "اشارہ دیکھنے کے لیے نمبر والا سیل منتخب کریں۔");
            put(Key.WANT_TO_RESET,              "کیا آپ واقعی اس پہیلی کو دوبارہ ترتیب دینا چاہتے ہیں؟");
            put(Key.WATCH_AD_LETTER,            "اس خط کو ظاہر کرنے کے لیے آپ کو اشتہار دیکھنا پڑ سکتا ہے۔ کیا یہ درست ہے؟");
            put(Key.WATCH_AD_ALL,               "تمام الفاظ کو ظاہر کرنے کے لیے آپ کو اشتہار دیکھنا پڑ سکتا ہے۔ کیا یہ درست ہے؟");
            put(Key.EXP_BAR_INFO,               "جب آپ خالی مشقیں (سننا)، گرامر کوئز، الفاظ کے کوئز، یا کراس ورڈز کو مکمل کرتے ہیں تو تجربے کا اسکور بڑھ جاتا ہے۔");
            put(Key.ALL,                        "تمام");
            put(Key.TENSES,                     "زمانہ");
            put(Key.NOUNS,                      "اسم");
            put(Key.VERBS,                      "فعل");
            put(Key.ADJECTIVES,                 "صفت");
            put(Key.PREPOSITIONS,               "حرف ربط");
            put(Key.ADVERBS,                    "متعلق فعل");
            put(Key.PRONOUNS,                   "ضمیر");
            put(Key.OBJECT,                     "چیز");
            put(Key.DATE_TIME,                  "تاریخ وقت");
            put(Key.QUANTITY,                   "مقدار");
            // This is the last put of the last block. After it, the outer initializer ends and the
            // table holds exactly five inner maps.
            put(Key.HOW_TO,                     "کیسے");
        }});
    }};

    /**
     * Looks up in two steps, first the outer map by language code and then the inner map by key.
     * An unknown or null language makes resources.get return null, which requireNonNull turns into
     * a NullPointerException at this call. An unknown or null key simply returns null without
     * throwing. Examples: get("ru", Key.YES) returns "Да", get("fr", Key.YES) throws, and
     * get("en", "yes ") with a trailing space returns null.
     */
    public static String get(String lang, String key) {
        // Both steps use HashMap equality on strings, so neither the language nor the key is
        // trimmed or case-folded before matching.
        return Objects.requireNonNull(resources.get(lang)).get(key);
    }

    /**
     * Returns the same outer map the class holds, not a copy, and through it all five inner maps
     * as well. A put or remove made through this reference changes what get returns for every
     * caller from then on. No locking orders such changes against concurrent lookups.
     */
    public static  Map<String, Map<String, String>> getResources() {
        return resources;
    }

    /**
     * Names every message the table can hold. Each value is the lower-case, underscore-separated
     * form of its constant's name, such as "reset_confirm" for RESET_CONFIRM, and that string is
     * what the inner maps are keyed by. These are static final Strings initialized with literals,
     * so they are compile-time constants that javac copies into each class using them. Changing a
     * value therefore needs those callers recompiled, as well as the matching puts updated.
     */
    public static class Key {
        /**
         * Values must stay distinct: two constants sharing one string would make the later put in
         * each block overwrite the earlier entry.
         */
        public static final String SACHNHAC_THANK = "sachnhac_thank";
        public static final String NO_GRAMMAR_NOTE = "no_grammar_note";
        public static final String LOADING_TEXT = "loading_text";
        public static final String SEARCH_HINT = "search_hint";
        public static final String LISTENING = "listening";
        public static final String GRAMMAR = "grammar";
        public static final String QUIZ = "quiz";
        public static final String VOCABULARY = "vocabulary";
        public static final String DICTIONARIES = "dictionaries";
        public static final String CROSSWORD = "crossword";
        public static final String PRONUNCIATIONS = "pronunciations";
        public static final String CONTACT_US = "contact_us";
        public static final String IRR_VERBS = "irr_verbs";
        public static final String ABOUT = "about";
        public static final String PRIVACY_POLICY = "privacy_policy";
        public static final String VERSION = "version";
        public static final String NO_EMAIL_APP = "no_email_app";
        public static final String CONTACT_EMAIL_SUBJECT = "contact_email_subject";
        public static final String CONTACT_EMAIL_BODY = "contact_email_body";
        public static final String TTS_NOT_SUPPORTED = "tts_not_supported";
        public static final String TTS_NOT_DOWNLOADED = "tts_not_downloaded";
        public static final String RESET_CONFIRM = "reset_confirm";
        public static final String RESET_DONE = "reset_done";
        public static final String BACKUP_INFO = "backup_info";
        public static final String BACKUP_CONFIRM = "backup_confirm";
        public static final String RESTORE_CONFIRM = "restore_confirm";
        public static final String RESTORE_FILE_CONFIRM = "restore_file_confirm";
        public static final String RESTORE_DONE = "restore_done";
        public static final String SELECT_BACKUP_FILE = "select_backup_file";
        public static final String YES = "yes";
        public static final String NO = "no";
        public static final String QUESTION = "question";
        public static final String GOOD_JOB = "good_job";
        public static final String GOOD_ANSWER = "good_answer";
        public static final String WRONG_ANSWER = "wrong_answer";
        public static final String NEXT_QUESTION = "next_question";
        public static final String CLOSE_TEST = "close_test";
        public static final String TYPE_A_WORD = "type_a_word";
        public static final String MEANING_NOT_FOUND = "meaning_not_found";
        /**
         * Each of these five dictionary keys has a put in all five blocks, so get with any listed
         * language code and one of them returns a non-null label.
         */
        public static final String E2V_DICT = "e2v_dict";
        public static final String E2E_DICT = "e2e_dict";
        public static final String V2E_DICT = "v2e_dict";
        public static final String E2H_DICT = "e2h_dict";
        public static final String E2R_DICT = "e2r_dict";
        public static final String DEFAULT_HINT = "default_hint";
        public static final String WANT_TO_RESET = "want_to_reset";
        public static final String WATCH_AD_LETTER = "watch_ad_letter";
        public static final String WATCH_AD_ALL = "watch_ad_all";
        public static final String EXP_BAR_INFO = "exp_bar_info";
        /**
         * ALL through HOW_TO are the last twelve constants, and they also appear last, in this
         * order, in each of the five blocks.
         */
        public static final String ALL = "all";
        public static final String TENSES = "tenses";
        public static final String NOUNS = "nouns";
        public static final String VERBS = "verbs";
        public static final String ADJECTIVES = "adjectives";
        public static final String PREPOSITIONS = "prepositions";
        public static final String ADVERBS = "adverbs";
        public static final String PRONOUNS = "pronouns";
        public static final String OBJECT = "object";
        public static final String DATE_TIME = "date_time";
        public static final String QUANTITY = "quantity";
        /**
         * A constant added after this one has no entry in any language, and get returns null for
         * it, until each of the five blocks gets a put for it.
         */
        public static final String HOW_TO = "how_to";
    }
}
