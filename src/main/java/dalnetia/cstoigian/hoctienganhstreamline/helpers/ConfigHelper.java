/*
 * Wraps one private SharedPreferences file named by Key.SETTINGS. Generic getters and setters for
 * each type sit under named accessors for experience, the UI language and the default dictionary.
 * Every write goes through edit() and apply(), which updates the in-memory values at once and
 * saves to disk in the background, so a read straight after a write already sees the new value.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import dalnetia.cstoigian.hoctienganhstreamline.constants.Key;
import dalnetia.cstoigian.hoctienganhstreamline.constants.Language;

/**
 * Typed access to the app's settings; absent numbers and flags read as 0 and false, absent
 * strings as null.
 */
public class ConfigHelper {
    private final SharedPreferences preferences;

    public ConfigHelper(Context context) {
        preferences = context.getSharedPreferences(Key.SETTINGS, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void set(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public boolean getBool(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public float getFloat(String key) {
        return preferences.getFloat(key, 0);
    }

    public void setFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public int getExperience() {
        return getInt(Key.EXP);
    }

    public void addExperience(int points) {
        // This reads and then writes. With nothing stored it starts from 0, so addExperience(5) on
        // a fresh install stores 5.
        setInt(Key.EXP, getExperience() + points);
    }

    public String getLanguage() {
        // Unlike get, this falls back to Language.VI rather than null, so after reset the language
        // reads as that value again.
        return preferences.getString(Key.SELECTED_LANGUAGE, Language.VI);
    }

    public void setLanguage(String language) {
        set(Key.SELECTED_LANGUAGE, language);
    }

    public String getDictSelect() {
        return get(Key.DEFAULT_DICT);
    }

    public void setDictSelect(String dict) {
        set(Key.DEFAULT_DICT, dict);
    }

    /**
     * Clears every setting, the language included.
     */
    public void reset() {
        // clear() removes every key in this preferences file in one edit, including experience and
        // stored progress.
        preferences.edit().clear().apply();
    }
}
