/*
 * Static helpers that read bundled assets and one content URI. Text assets are read whole as UTF-8
 * by getTxtFileAsString, then either parsed with Gson into crossword or test objects, or split
 * into lines and rendered as a vocabulary HTML page. That page links style.css from the assets. It
 * adds an Expressions section when any line lacks '|', using meanings from a map built from
 * DbHelper rows. It then adds a Vocabulary section from DictHelper for lines that contain '|'.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Expression;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.crossword.Crossword;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.questions.Question;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.questions.RootQuestion;

public class FileHelper {

    /**
     * Counts the entries listed under the asset path and gives 0 when listing throws.
     */
    public static int countFiles(Context context, String path) {
        int count = 0;

        AssetManager assetManager = context.getAssets();
        try {
            String[] files = assetManager.list(path);
            count = files.length;
        } catch (IOException e) {
            return 0;
        }

        return count;
    }

    /**
     * Matches fileName exactly against the entries of dirPath and gives false when listing throws.
     */
    public static boolean exists(Context context, String dirPath, String fileName) {
        AssetManager assetManager = context.getAssets();
        try {
            String[] files = assetManager.list(dirPath);
            return ArrayUtils.contains(files, fileName);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Gives null when opening or reading throws IOException. Otherwise it gives the bytes decoded
     * as UTF-8.
     */
    private static String getTxtFileAsString(Context context, String filePath) {
        String dataTxt = null;

        AssetManager assetManager = context.getAssets();
        try {
            //Load
            InputStream ims = assetManager.open(filePath);

            //Convert
            int size = ims.available();
            byte[] buffer = new byte[size];
            ims.read(buffer);
            ims.close();
            dataTxt = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return dataTxt;
    }

    /**
     * fileName is resolved under the "Crossword/" asset folder.
     */
    public static Crossword getCrossword(Context context, String fileName) {
        String dataTxt = getTxtFileAsString(context, "Crossword/" + fileName);
        Gson gson = new Gson();
        return gson.fromJson(dataTxt, Crossword.class);
    }

    /**
     * Parses the whole file as a RootQuestion and hands back only its questions list.
     */
    public static List<Question> getTestQuestions(Context context, String fileName) {
        String dataTxt = getTxtFileAsString(context, "EnglishTests/" + fileName);
        Gson gson = new Gson();
        RootQuestion rootQuestion = gson.fromJson(dataTxt, RootQuestion.class);
        return rootQuestion.questions;
    }

    //HTML section
    private static final String MISSING_HTML_DATA = "<span style='color:red;font-weight:bold;font-style:italic;'>missing data...</span>";
    /**
     * Keys are English text and values are Vietnamese. When the same English text appears on two
     * rows, the later row's value wins.
     */
    public static HashMap<String, String> getExpressions(Context context) {
        HashMap<String, String> expressionsMap = new HashMap<>();
        DbHelper dbHelper = DbHelper.getInstance(context);

        for (Expression expression : dbHelper.getExpressions()) {
            expressionsMap.put(expression.en, expression.vi);
        }

        return expressionsMap;
    }

    private static StringBuilder generateCss() {
        StringBuilder html = new StringBuilder();

        //css
        html.append("<link rel='stylesheet' type='text/css' href='file:///android_asset/style.css'>");

        return html;
    }

    /**
     * Lines containing '|' are left to the vocabulary section. For example, " break the ice " is
     * looked up as "break the ice", and a key with no entry shows the red "missing data..." span.
     * The stored value is inserted as raw HTML.
     */
    private static String generateExpressionsSection(String[] expressionLines, HashMap<String, String> expressions) {
        StringBuilder html = new StringBuilder();

        //expression-vietnamese meaning
        html.append("<span class='section'>Expressions</span>");
        for (String line : expressionLines) {
            //valid
            if (line != null && !line.trim().isEmpty() && !line.contains("|")) {//expression
                String triggeredExpression = line.trim();

                //vi
                String viData = expressions.get(triggeredExpression);
                if (viData == null) viData = MISSING_HTML_DATA;

                html.append("<span style='font-weight:bold;'>");
                html.append(triggeredExpression);
                html.append("</span><br/><span style='font-style:italic;'>");

                //raw data
                html.append(viData);
                html.append("</span><br/><br/>");
            }
        }
        return html.toString().trim();
    }

    /**
     * For example, "apple|x" looks up "apple", the text before the first '|'. A null from
     * getFormattedFirstMeaning adds nothing, but the section heading is always written.
     */
    private static String generateVocabularySection(String[] vocabLines, DictHelper dictHelper) {
        StringBuilder html = new StringBuilder();

        //vocabulary-English meaning
        html.append("<span class='section'>Vocabulary</span>");
        for (String line : vocabLines) {
            //valid
            if (line != null && !line.trim().isEmpty() && line.contains("|")) {//vocabulary
                String triggeredWord = line.split("\\|")[0];

                //en
                String enFormattedHtml = dictHelper.getFormattedFirstMeaning(triggeredWord);

                if (enFormattedHtml != null)
                    html.append(enFormattedHtml);
            }
        }

        return html.toString().trim();
    }

    /**
     * Gives true as soon as any line lacks '|'. A blank line in the middle counts too, so the
     * Expressions heading can appear with no entries under it.
     */
    private static boolean containsExpressions(String[] vocabCodes) {//check by |
        if (vocabCodes == null)
            return false;
        for (String code : vocabCodes) {
            if (!code.contains("|"))
                return true;
        }
        return false;
    }

    /**
     * The output order is the stylesheet link, then expressions if any, then vocabulary.
     */
    public static String generateVocabHtmlData(Context context, String filePath, HashMap<String, String> expressions, DictHelper dictHelper) {
        String vocabData = getTxtFileAsString(context, filePath);
        String[] vocabCodes = vocabData.split("\n");

        StringBuilder html = new StringBuilder();
        html.append(generateCss());

        if (containsExpressions(vocabCodes))
            html.append(generateExpressionsSection(vocabCodes, expressions));
        html.append(generateVocabularySection(vocabCodes, dictHelper));

        return html.toString();
    }

    /**
     * readLine strips line breaks, so the lines are joined with no separator. The reader uses the
     * platform default charset rather than naming UTF-8.
     */
    public static String readJsonFileAsString(Activity activity, Uri uri) {
        StringBuilder builder = new StringBuilder();
        try (InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A file that could not be read in full gives null, not a partial string.
            return null;
        }
        return builder.toString();
    }
}
