package app.shop.model;

import android.content.Context;

import com.allinone.allinoneshoppingandsocialmediaapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * One tile of a list: a site or a sub-category. The lists live in res/raw/shop_items.json, one
 * array per key.
 */
public class ShopItem {
    public String title;
    public String imageName;
    public String url;

    /**
     * The list for key: a header for its sub-categories, "categoryName/header" for items, or
     * "Favourite". An unknown key gives an empty list.
     */
    public static ArrayList<ShopItem> load(Context context, String key) {
        ArrayList<ShopItem> items = new ArrayList<>();
        try (InputStream in = context.getResources().openRawResource(R.raw.shop_items)) {
            JSONArray array = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONArray(key);
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ShopItem item = new ShopItem();
                item.title = object.getString("title");
                item.imageName = object.optString("imageName");
                item.url = object.optString("url");
                items.add(item);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("res/raw/shop_items.json cannot be read", e);
        }
        return items;
    }
}
