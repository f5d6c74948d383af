/*
 * Wraps a map from String keys to BoolPhoto entries, each carrying two String fields for the face
 * and back photo of an ID card. The outer setter assigns the given map reference, so later changes
 * to that map show through the getter.
 */
package org.torlador.android.sahar.bean.jobopportunity;

import java.util.Map;

public class BoolPhotoBean {

    /**
     * Null until set; the getter then returns null, not an empty map.
     */
    private Map<String, BoolPhoto> bool_hoto;

    public Map<String, BoolPhoto> getBool_hoto() {
        return bool_hoto;
    }

    public void setBool_hoto(Map<String, BoolPhoto> bool_hoto) {
        this.bool_hoto = bool_hoto;
    }

    public static class BoolPhoto {
        private String id_card_face_photo;
        private String id_card_back_photo;

        public String getId_card_face_photo() {
            return id_card_face_photo;
        }

        public void setId_card_face_photo(String id_card_face_photo) {
            this.id_card_face_photo = id_card_face_photo;
        }

        public String getId_card_back_photo() {
            return id_card_back_photo;
        }

        public void setId_card_back_photo(String id_card_back_photo) {
            this.id_card_back_photo = id_card_back_photo;
        }
    }
}
