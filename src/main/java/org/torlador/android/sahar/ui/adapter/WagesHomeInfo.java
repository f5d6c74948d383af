/*
 * Holds an image and title pair that can be passed between Android components as a Parcelable and
 * can be built from a JSON array. parseList turns each array element into one instance, reading
 * only the title and image keys. getDefaultList feeds it a built-in JSON literal and returns null
 * if parsing throws.
 */
package org.torlador.android.sahar.ui.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WagesHomeInfo implements Parcelable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public WagesHomeInfo() {
    }

    public static List<WagesHomeInfo> getDefaultList(){
        try {
            // The literal's elements have no image key, so for each of them parseList stores
            // optString's fallback as the image.
            return parseList(new JSONArray("[{\"circle_id\":0,\"title\":\"热门\",\"circle_type\":0},{\"circle_id\":3,\"title\":\"用车\",\"circle_type\":1},{\"circle_id\":5,\"title\":\"保养\",\"circle_type\":1},{\"circle_id\":1,\"title\":\"车险\",\"circle_type\":1},{\"circle_id\":36,\"title\":\"北京\",\"circle_type\":2},{\"circle_id\":28,\"title\":\"哈弗\",\"circle_type\":3},{\"circle_id\":4,\"title\":\"车模\",\"circle_type\":1},{\"circle_id\":22,\"title\":\"趣闻\",\"circle_type\":1},{\"circle_id\":18,\"title\":\"新手上路\",\"circle_type\":1},{\"circle_id\":7,\"title\":\"女司机\",\"circle_type\":1},{\"circle_id\":75,\"title\":\"科技\",\"circle_type\":1},{\"circle_id\":19,\"title\":\"自驾游\",\"circle_type\":1},{\"circle_id\":6,\"title\":\"新能源车\",\"circle_type\":1},{\"circle_id\":80,\"title\":\"豪车\",\"circle_type\":1},{\"circle_id\":2,\"title\":\"安全\",\"circle_type\":1},{\"circle_id\":24,\"title\":\"养生\",\"circle_type\":1}]"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null or empty array yields an empty list, not null. Every element must be a JSON object,
     * because optJSONObject returns null for other values and the next call would then throw.
     * Missing keys give optString's fallback rather than an exception.
     */
    public static List<WagesHomeInfo> parseList(JSONArray array) throws JSONException {
        List<WagesHomeInfo> list = new ArrayList<>();
        if(array!=null && array.length()>0){
            for (int i=0;i<array.length();i++){
                JSONObject jsonObject = array.optJSONObject(i);
                WagesHomeInfo bean = new WagesHomeInfo();
                bean.setTitle(jsonObject.optString("title"));
                bean.setImage(jsonObject.optString("image"));
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes image first, then title; the Parcel constructor must read them back in the same
     * order, since a Parcel stores no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.title);
    }

    protected WagesHomeInfo(Parcel in) {
        this.image = in.readString();
        this.title = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances when reading from a Parcel;
     * newArray supplies typed arrays for parcelled arrays.
     */
    public static final Creator<WagesHomeInfo> CREATOR = new Creator<WagesHomeInfo>() {
        @Override
        public WagesHomeInfo createFromParcel(Parcel source) {
            return new WagesHomeInfo(source);
        }

        @Override
        public WagesHomeInfo[] newArray(int size) {
            return new WagesHomeInfo[size];
        }
    };
}
