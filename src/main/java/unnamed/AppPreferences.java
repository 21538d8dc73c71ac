/*
 * Wraps one SharedPreferences file named belvobex_prefs. Getters read keys directly, while
 * setters gather changes in one editor and commit them with apply, and null input removes a key
 * rather than storing it. Custom baits are decoded once from JSON in the constructor, then held in
 * a mutable flow exposed read-only as baits.
 */
package unnamed;

import android.content.SharedPreferences;

import com.belvobex.app.YuhuoApp;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

/**
 * 本地偏好存储：设备 ID、登录令牌、省份、上次保存时的默认值、服务端配额与自定义饵料。
 */
public final class AppPreferences implements AppStore {
    public static final AppPreferencesCompanion Companion = new AppPreferencesCompanion();

    public static final JsonCodec json = FlowUtils.lazy(new AppActionHandler(7));
    public static final ListCodec baitListSerializer = new ListCodec(Serializers.STRING);

    public final SharedPreferences prefs;
    public final MutableValueFlow mutableBaits;
    public final ValueFlow baits;

    public AppPreferences(YuhuoApp app) {
        this.prefs = app.getApplicationContext().getSharedPreferences("belvobex_prefs", 0);
        // Any decoding error is caught and turned into FailureResult, which leaves the empty list
        // in place. For example, stored text that is not a JSON string array starts the app with
        // no custom baits instead of crashing.
        String string = prefs.getString("custom_baits", null);
        Object obj = EmptyItemList.INSTANCE;
        if (string != null) {
            Object decoded;
            try {
                decoded = (List) json.decodeFromString(string, baitListSerializer);
            } catch (Throwable th) {
                decoded = new FailureResult(th);
            }
            if (!(decoded instanceof FailureResult)) {
                obj = decoded;
            }
            obj = (List) obj;
        }
        // baits is the read-only view over mutableBaits. This constructor never writes the list
        // back to prefs.
        this.mutableBaits = ModularMath.toMutable(obj);
        this.baits = FlowUtils.asStateFlow(this.mutableBaits);
    }

    @Override
    public final SharedPreferences getPrefs() {
        return prefs;
    }

    @Override
    public final String getDeviceId() {
        SharedPreferences prefs = this.prefs;
        String string = prefs.getString("device_id", null);
        // A missing or blank id is replaced by a random UUID and persisted, so later calls return
        // that same id.
        if (string != null && !StringChecks.isBlank(string)) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        prefs.edit().putString("device_id", uuid).apply();
        return uuid;
    }

    @Override
    public final void setAuthToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        // Null clears the stored token. A blank token is stored as given, unlike setProvince,
        // which treats blank as absent.
        if (token == null) {
            editor.remove("auth_token");
        } else {
            editor.putString("auth_token", token);
        }
        editor.apply();
    }

    @Override
    public final String getAuthToken() {
        return prefs.getString("auth_token", null);
    }

    public final void clearEntitlement() {
        // All four entitlement keys go through one editor, so they are removed together in a
        // single apply.
        prefs.edit().remove("entitlement_payload").remove("entitlement_signature").remove("entitlement_plan").remove("entitlement_expires").apply();
    }

    public final String getProvince() {
        return prefs.getString("province", null);
    }

    public final void setProvince(String province) {
        SharedPreferences.Editor editor = prefs.edit();
        if (province == null || StringChecks.isBlank(province)) {
            editor.remove("province");
        } else {
            editor.putString("province", province);
        }
        editor.apply();
    }

    /**
     * Each argument is handled on its own, and null or blank clears just that key. For example,
     * passing only a city also removes any saved bait, release flag and spot type.
     */
    public final void saveLastBait(String baitId, String city, Boolean released, CatchLocation location) {
        SharedPreferences.Editor editor = prefs.edit();
        if (baitId == null || StringChecks.isBlank(baitId)) {
            editor.remove("last_save_bait");
        } else {
            editor.putString("last_save_bait", baitId);
        }
        if (city == null || StringChecks.isBlank(city)) {
            editor.remove("last_save_city");
        } else {
            editor.putString("last_save_city", city);
        }
        if (released == null) {
            editor.remove("last_save_released");
        } else {
            editor.putBoolean("last_save_released", released);
        }
        if (location == null) {
            editor.remove("last_save_spot_type");
        } else {
            // Only the spot type of the location is kept.
            editor.putString("last_save_spot_type", location.spotType);
        }
        editor.apply();
    }

    public final void saveServerQuota(ServerQuota quota) {
        SharedPreferences.Editor remaining = prefs.edit().putBoolean("server_quota_member", quota.member).putInt("server_quota_remaining", quota.remaining);
        Instant instant = quota.resetAt;
        // A null resetAt is passed as a null string, which SharedPreferences treats as removing
        // the key. Otherwise the Instant is stored in its ISO-8601 text form.
        remaining.putString("server_quota_reset", instant != null ? instant.toString() : null).apply();
    }
}
