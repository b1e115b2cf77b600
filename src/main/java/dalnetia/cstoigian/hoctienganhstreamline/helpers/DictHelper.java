/*
 * Looks up words in a dictionary stored as an index file and a dict file named after the service.
 * Construction sets both paths and resolves the dict file, which on Android means copying the
 * asset to the cache dir. It then loads the index, unless the second constructor receives one
 * already loaded. A lookup finds the word's index entry through a chain of key variants, decodes
 * the base-64 offset and length stored there, and reads that byte range of the dict file as UTF-8.
 * Subclasses turn this raw entry into HTML or a first meaning.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

public abstract class DictHelper {

    /**
     * Maps each headword to the rest of its index line, with tabs turned into spaces. The first
     * two space-separated tokens are the base-64 offset and byte length of the word's entry in the
     * dict file.
     */
    protected HashMap<String, String> wordIndex;
    /**
     * Only "android" and "unit_test" select a source for the index and dict files.
     */
    protected final String env;
    protected final Context context;
    protected final String indexPath;
    protected final String dictPath;
    protected final File dictFile;

    public DictHelper(Context context, String service, String env) {
        this.env = env;
        this.context = context;

        String prefix = "android".equals(env) ? "Dicts/" : "../data_media/src/main/assets/Dicts/";
        indexPath = prefix + service + ".index";
        dictPath = prefix + service + ".dict";
        dictFile = getDictFile();

        wordIndex = readIndex();
    }

    public abstract String getFormattedMeaning(String word);

    public abstract String getFirstMeaning(String word);

    /**
     * Takes an index that is already loaded, for example from getWordIndex of another helper, so
     * the index file is not read again. The dict file is still resolved as in the other
     * constructor.
     */
    public DictHelper(Context context, String service, String env, HashMap<String, String> wordIndex) {
        this.env = env;
        this.context = context;

        String prefix = "android".equals(env) ? "Dicts/" : "../data_media/src/main/assets/Dicts/";
        indexPath = prefix + service + ".index";
        dictPath = prefix + service + ".dict";
        dictFile = getDictFile();

        this.wordIndex = wordIndex;
    }

    /**
     * Wraps the word in a custom h1ghl1ght element whose click passes its text to
     * Android.displayWord, then adds the meaning and a line break. Returns null when
     * getFirstMeaning has nothing.
     */
    public String getFormattedFirstMeaning(String word) {
        String meaning = getFirstMeaning(word);
        if (meaning == null) {
            return null;
        }
        return String.format("<h1ghl1ght style='font-weight:bold;color:#bf9b02;' onclick='Android.displayWord(this.innerText)'>%s</h1ghl1ght>: ", word) + meaning + "<br/>";
    }

    public boolean hasMeaning(String word) {
        return getFirstMeaning(word) != null;
    }

    // Đọc file Index thành một HashMap
    private HashMap<String, String> readIndex() {
        // Each line must contain a tab. The text before the first tab is the key and the rest is
        // the value, so "cat\tAb\tC" maps "cat" to "Ab C". A repeated key keeps the value from the
        // last line.
        HashMap<String, String> index = new HashMap<>();

        try {
            InputStream inputStream = null;

            if ("android".equals(env)) {
                inputStream = context.getAssets().open(indexPath);
            } else if ("unit_test".equals(env)) {
                inputStream = Files.newInputStream(Paths.get(indexPath));
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line;

            while ((line = reader.readLine()) != null) {
                int tabPos = line.indexOf('\t');
                String word = line.substring(0, tabPos);

                // Thay các tab còn lại bằng dấu cách
                String data = line.substring(tabPos+1).replaceAll("\t", " ");
                index.put(word, data);
            }
            reader.close();

            return index;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // fetchMeaning from Index file
    private String fetchMeaning(String word) {
        // Tries keys in order and stops at the first hit: the word as given, its stem from
        // PorterStemmerHelper, lower case, then lower case with spaces removed, with hyphens
        // removed, with hyphens as spaces, and with spaces as hyphens. So "Ice-Cream" reaches
        // "icecream" before "ice cream".
        String data = wordIndex.get(word);
        if (data == null) {
            PorterStemmerHelper helper = new PorterStemmerHelper();
            data = wordIndex.get(helper.stem(word));
        }

        if (data == null) {
            data = wordIndex.get(word.toLowerCase());
        }

        if (data == null) {
            data = wordIndex.get(word.toLowerCase().replaceAll(" ", ""));
        }

        if (data == null) {
            data = wordIndex.get(word.toLowerCase().replaceAll("-", ""));
        }

        if (data == null) {
            data = wordIndex.get(word.toLowerCase().replaceAll("-", " "));
        }

        if (data == null) {
            data = wordIndex.get(word.toLowerCase().replaceAll(" ", "-"));
        }

        return data;
    }

    // Lấy data nguyên bản từ file dict
    public String getMeaning(String word) {
        StringBuilder sb = new StringBuilder();
        try {
            RandomAccessFile raf = new RandomAccessFile(dictFile, "r");

            String data = fetchMeaning(word);
            if (data == null) {
                raf.close();
                return null;
            }

            // With the value "Ab C", the offset is 0*64 + 27 = 27 and the length is 2, so bytes 27
            // and 28 of the dict file are read.
            int offset = Base64Helper.getDecimalValue(data.split(" ")[0]);
            int numOfByte = Base64Helper.getDecimalValue(data.split(" ")[1]);

            raf.seek(offset);
            byte[] buffer = new byte[2048];
            // Gom đủ byte rồi mới giải mã để không cắt đôi ký tự UTF-8
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int remaining = numOfByte;
            // Stops early at end of file, so an entry running past the end returns only the bytes
            // that exist.
            while (remaining > 0) {
                int bytesRead = raf.read(buffer, 0, Math.min(remaining, buffer.length));
                if (bytesRead == -1) {
                    break;
                }
                bytes.write(buffer, 0, bytesRead);
                remaining -= bytesRead;
            }
            sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            raf.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    /**
     * Assets cannot be opened for random access, so on Android the dict is copied to a file of the
     * same name in the cache dir, which each helper of that dict writes over.
     */
    private File getDictFile() {
        try {
            File file = null;
            if ("android".equals(env)) {
                InputStream inputStream = context.getAssets().open(dictPath);
                file = new File(context.getCacheDir(), new File(dictPath).getName());
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[2048];

                int bytesRead;
                // Copies the asset in 2048-byte chunks; read returns -1 at the end of the stream,
                // which ends the loop.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                }

                fileOutputStream.close();
                inputStream.close();
            } else if ("unit_test".equals(env)) {
                file = new File(dictPath);
            }

            return file;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the map itself, which another helper's second constructor can reuse.
     */
    public HashMap<String, String> getWordIndex() {
        return wordIndex;
    }

}
