/*
 * Reads "eng_eng" dictionary entries and shapes them for display. getFormattedMeaning builds HTML
 * with the first line as the headword plus a pronounce button, braced words turned into search
 * links, and a marker before each sense header line. getFirstMeaning drops bracketed text and
 * joins only the first sense. It returns null for entries that only point to another word.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;

import java.util.HashMap;

import dalnetia.cstoigian.hoctienganhstreamline.constants.StringResource;

public class E2eDictHelper extends DictHelper {

    public E2eDictHelper(Context context, String env) {
        super(context, "eng_eng", env);
    }

    public E2eDictHelper(Context context, String env, HashMap<String, String> wordIndex) {
        super(context, "eng_eng", env, wordIndex);
    }

    @Override
    public String getFormattedMeaning(String word) {
        String data = getMeaning(word);

        if (data == null) {
            // An unknown word yields, in bold, the text StringResource holds under
            // "meaning_not_found" for the language ConfigHelper reports.
            return String.format("<b>%s</b>", StringResource.get(new ConfigHelper(context).getLanguage(), "meaning_not_found"));
        }

        // HTML Hyperlink
        data = makeHtmlLinks(data.trim());

        StringBuilder content = new StringBuilder();
        String[] lines = data.split("\n");

        String headword = lines[0].trim();
        content.append(String.format("<b style='font-size:large;color:%s;'>%s</b> ", "#FF0000", headword));

        // Pronounce button
        content.append(String.format("<button onclick=\"Android.pronounce('%s');\">\uD83D\uDD0A</button>", headword.replace("'", "\\'")));

        for (int i = 1; i < lines.length; i++) {
            String line = lines[i];
            if (isHeadLine(line)) {
                content.append(String.format("<br/><b style='color:%s'>\u21AA</b> %s", "#008000", line));
            } else {
                content.append(line);
            }
        }

        return content.toString();
    }

    @Override
    public String getFirstMeaning(String word) {
        String data = getMeaning(word);
        if (data == null) {
            return null;
        }

        // Xoá nội dung trong ngoặc vuông
        data = sanitizeMeaning(data);

        StringBuilder content = new StringBuilder();
        String[] lines = data.split("\n");

        int headLineCount = 0;

        // Starts after the headword line. For "     n 1: a feline", the prefix regex leaves "a
        // feline". Later non-header lines are appended after a space, and the second header ends
        // the meaning.
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i];
            if (isHeadLine(line)) {
                headLineCount++;
                if (headLineCount >= 2) {
                    return content.toString();
                }

                // Xoá tiền tố loại từ ở đầu dòng (nếu có)
                content.append(line.replaceAll("\\s{5}[a-z]+ ([0-9]? ?)?: ", "").trim());
            } else {
                content.append(" ").append(line.trim());
            }
        }

        if (content.toString().startsWith("See {")) {
            return null;
        }

        return content.toString();
    }

    /**
     * A header line starts with five whitespace characters followed by a character other than a
     * space.
     */
    private boolean isHeadLine(String text) {
        return text.matches("^\\s{5}[^ ].*");
    }

    // Xoá nội dung trong ngoặc vuông
    private String sanitizeMeaning(String text) {
        return text.trim().replaceAll("\\[(.*\\n)*?.*?\\]", "");
    }

    // htmlify all {} text, e.g. {user}
    private String makeHtmlLinks(String text) {
        // Each {text} made of letters, digits, hyphens, parentheses, spaces or newlines becomes a
        // link whose click passes its text to Android.triggerSearch.
        return text.replaceAll("\\{([a-zA-Z0-9\\-\\n\\(\\) ]+)\\}", "<a href='#' onclick='Android.triggerSearch(this.innerText);'>$1</a>");
    }

}
