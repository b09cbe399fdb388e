package appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;

import java.util.UUID;

/**
 * The app set id made for this app when Play services cannot give one, kept with its scope in the app's preferences.
 */
public final class AppSetIdStorage {
    static AppSetIdStorage instance;
    private final SharedPreferences preferences;

    AppSetIdStorage(Context context) {
        this.preferences = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
    }

    // Made once, with app scope, since it is only this app's.
    public synchronized AppSetIdInfo getInfo() {
        String id = this.preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            this.preferences.edit().putString("id", id).putInt("scope", AppSetIdInfo.SCOPE_APP).commit();
        }
        return new AppSetIdInfo(id, this.preferences.getInt("scope", AppSetIdInfo.SCOPE_APP));
    }
}
