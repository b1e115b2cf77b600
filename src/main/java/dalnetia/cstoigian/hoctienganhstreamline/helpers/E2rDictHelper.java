/*
 * Formats "eng_rus" dictionary entries whose first line is headword /pronunciation/. The view
 * shows the headword, the pronunciation and a pronounce button, then each later line trimmed as a
 * bullet. getFirstMeaning returns the second line.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dalnetia.cstoigian.hoctienganhstreamline.constants.StringResource;

public class E2rDictHelper extends DictHelper {

    public E2rDictHelper(Context context, String env) {
        super(context, "eng_rus", env);
    }

    public E2rDictHelper(Context context, String env, HashMap<String, String> wordIndex) {
        super(context, "eng_rus", env, wordIndex);
    }

    @Override
    public String getFormattedMeaning(String word) {
        String data = getMeaning(word);

        if (data == null) {
            // An unknown word yields, in bold, the "meaning_not_found" text for the language
            // ConfigHelper reports.
            return String.format("<b>%s</b>", StringResource.get(new ConfigHelper(context).getLanguage(), "meaning_not_found"));
        }

        StringBuilder content = new StringBuilder();
        String[] lines = data.split("\n");

        // For "house /haʊs/", the groups are "house" and "haʊs"; a first line without the slashes
        // appends nothing, giving an empty string.
        Pattern pattern = Pattern.compile("(.*) \\/(.*)\\/");
        Matcher matcher = pattern.matcher(lines[0]);

        if (matcher.matches()) {
            String headword = matcher.group(1);
            String pronunciation = matcher.group(2);
            content.append(String.format("<b style='font-size:large;color:%s;'>%s</b>  ", "#FF0000", headword));
            content.append(String.format("<span style='color:%s;'>/%s/</span> ", "#008000", pronunciation));
            // Apostrophes are escaped so the headword stays a valid single-quoted JavaScript
            // argument.
            content.append(String.format("<button onclick=\"Android.pronounce('%s');\">\uD83D\uDD0A</button><br/>", headword.replace("'", "\\'")));
            // Each remaining line is trimmed, so the source indentation does not reach the HTML.
            for (int i = 1; i < lines.length; i++) {
                String line = lines[i];
                content.append(String.format("<span style='color:%s;'>• %s</span><br/>", "#A0522D", line.trim()));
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

        // Second line with its leading list number removed; an entry with one line throws.
        return data.split("\n")[1].replaceAll("^\\d+\\. ?", "");
    }

}
