package org.torlador.android.sahar.bean.basicdata;

import java.util.List;

/**
 * A region (province) with its code; getAllRegion fills cityList and each city's countyList,
 * getRegion lists one level.
 */
public class RegionBean {
    private String name;
    private String code;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * A city inside a province, with its counties.
     */
    public static class CityBean {
        private String name;
        private String code;
        private List<CountyBean> countyList;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<CountyBean> getCountyList() {
            return countyList;
        }
    }

    /**
     * A county (district) inside a city.
     */
    public static class CountyBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
