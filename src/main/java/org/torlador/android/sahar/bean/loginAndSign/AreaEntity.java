package org.torlador.android.sahar.bean.loginAndSign;

import java.util.List;

/**
 * The areas under one jurisdiction code (listJurisdiction): districts, towns or villages.
 */
public class AreaEntity {
    private List<CountyEntity> areaList;

    public List<CountyEntity> getAreaList() {
        return areaList;
    }

    /**
     * One area of the list: its name, and its code, which lists the next lower level.
     */
    public static class CountyEntity {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        /** The pickers show an entry by its text. */
        @Override
        public String toString() {
            return name;
        }
    }
}
