/*
 * Reads the course content of "htas.db" (version 18, opened through DbAssetHelper) into data
 * objects. One shared instance serves all callers. Each query method opens the writable database,
 * runs one SELECT, copies each row into a new object by column position, then closes the cursor
 * and the database. Because most queries use SELECT *, the fields follow the table's column order,
 * so reordering columns in the asset database shifts every mapped field.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Book;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Collection;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.EnglishTest;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Expression;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Grammar;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Lesson;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.MyLessons;

public class DbHelper {

    private static DbHelper instance;
    /**
     * Set by openDatabase at the start of every query and closed at its end; no method relies on
     * it between calls.
     */
    private SQLiteDatabase db;
    private final String DB_NAME = "htas.db";
    private final int DB_VERSION = 18;
    private final SQLiteOpenHelper openHelper;

    private DbHelper(Context context) {
        openHelper = new DbAssetHelper(context, DB_NAME, DB_VERSION);
    }

    /**
     * Lazily creates the single helper; only the first caller's context is used.
     */
    public static DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context);
        }
        return instance;
    }

    private void openDatabase() {
        db = openHelper.getWritableDatabase();
    }

    private void closeDatabase() {
        if (db != null) {
            db.close();
        }
    }

    /**
     * The LEFT JOINs keep a lesson even when its grammar, book or collection row is missing, and
     * those columns then come back null. Lessons are ordered by ordinal_id within the one book.
     */
    public MyLessons getLessons(String bookId) {
        String sql = "SELECT l.id, l.ordinal_id, l.title, l.audio, l.html, l.vocab, "
                + "g.title_en AS grammar_title, "
                + "g.file AS grammar_file, "
                + "b.title AS book_title, "
                + "c.name AS collection, "
                + "l.book_id "
                + "FROM lessons l "
                + "LEFT JOIN grammars g "
                + "ON l.grammar_id=g.id "
                + "LEFT JOIN books b "
                + "ON l.book_id=b.id "
                + "LEFT JOIN collections c "
                + "ON b.collection_id=c.id "
                + "WHERE l.book_id=? "
                + "ORDER BY l.ordinal_id";

        openDatabase();
        Cursor cursor = db.rawQuery(sql, new String[] {bookId});

        MyLessons result = new MyLessons();
        while (cursor.moveToNext()) {
            Lesson lesson = new Lesson();
            // Column positions follow the SELECT list above, not the lessons table: 3 is audio,
            // while 6 and 7 are the joined grammar title and file.
            String audio = cursor.getString(3);
            String grammarTitle = cursor.getString(6);
            String grammarFile = cursor.getString(7);

            lesson.id = cursor.getInt(0);
            lesson.ordinalId = cursor.getInt(1);
            lesson.title = cursor.getString(2);
            // Null audio and grammar fields become "". For example, a lesson with no matching
            // grammar row gets grammarTitle "" and grammarFile "". Other columns keep null.
            lesson.audio = audio == null ? "" : audio;
            lesson.html = cursor.getString(4);
            lesson.vocab = cursor.getString(5);
            lesson.grammarTitle = grammarTitle == null ? "" : grammarTitle;
            lesson.grammarFile = grammarFile == null ? "" : grammarFile;
            lesson.bookTitle = cursor.getString(8);
            lesson.collection = cursor.getString(9);
            lesson.bookId = cursor.getString(10);
            result.add(lesson);
        }

        // The cursor is closed before the database it reads from.
        cursor.close();
        closeDatabase();

        return result;
    }

    /**
     * Grammars are sorted by title_en; columns 0 to 3 fill id, titleEn, titleVi and file in table
     * order.
     */
    public List<Grammar> getGrammars() {
        openDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM grammars ORDER BY title_en", null);
        List<Grammar> result = new ArrayList<>();
        cursor.moveToFirst();
        do {
            Grammar info = new Grammar();
            info.id = cursor.getInt(0);
            info.titleEn = cursor.getString(1);
            info.titleVi = cursor.getString(2);
            info.file = cursor.getString(3);
            result.add(info);
        } while (cursor.moveToNext());
        cursor.close();
        closeDatabase();
        return result;
    }

    /**
     * There is no ORDER BY, so collections come in whatever order SQLite returns them; columns 0
     * to 2 fill id, name and title.
     */
    public List<Collection> getCollections() {
        openDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM collections", null);
        List<Collection> result = new ArrayList<>();
        cursor.moveToFirst();
        do {
            Collection collection = new Collection();
            collection.id = cursor.getString(0);
            collection.name = cursor.getString(1);
            collection.title = cursor.getString(2);
            result.add(collection);
        } while (cursor.moveToNext());
        cursor.close();
        closeDatabase();
        return result;
    }

    /**
     * Filters by collection_id with a bound parameter. A collection without books gives an empty
     * list, because the loop tests moveToNext first.
     */
    public List<Book> getBooks(String collectionId) {
        openDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM books WHERE collection_id=?", new String[] {collectionId});
        List<Book> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            Book book = new Book();
            book.id = cursor.getString(0);
            book.ordinalId = cursor.getInt(1);
            book.title = cursor.getString(2);
            book.collection = cursor.getString(3);
            result.add(book);
        }
        cursor.close();
        closeDatabase();
        return result;
    }

    /**
     * Tests are sorted by title; columns 0 to 3 fill id, title, subTitle and file.
     */
    public List<EnglishTest> getTests() {
        openDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM tests ORDER BY title", null);
        List<EnglishTest> result = new ArrayList<>();
        cursor.moveToFirst();
        do {
            EnglishTest test = new EnglishTest();
            test.id = cursor.getInt(0);
            test.title = cursor.getString(1);
            test.subTitle = cursor.getString(2);
            test.file = cursor.getString(3);
            result.add(test);
        } while (cursor.moveToNext());
        cursor.close();
        closeDatabase();
        return result;
    }

    /**
     * The int id is passed as a string bound parameter, and only the first matching row is read.
     */
    public EnglishTest getTest(int id) {
        openDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM tests WHERE id=?", new String[] {String.valueOf(id)});
        cursor.moveToFirst();
        EnglishTest test = new EnglishTest();
        test.id = cursor.getInt(0);
        test.title = cursor.getString(1);
        test.subTitle = cursor.getString(2);
        test.file = cursor.getString(3);
        cursor.close();
        closeDatabase();
        return test;
    }

    /**
     * Expressions are sorted by en; column 0 holds the en text and column 1 the vi text.
     */
    public List<Expression> getExpressions() {
        openDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM expressions ORDER BY en", null);
        cursor.moveToFirst();
        List<Expression> result = new ArrayList<>();
        do {
            Expression expression = new Expression();
            expression.en = cursor.getString(0);
            expression.vi = cursor.getString(1);
            result.add(expression);
        } while (cursor.moveToNext());
        cursor.close();
        closeDatabase();
        return result;
    }

}
