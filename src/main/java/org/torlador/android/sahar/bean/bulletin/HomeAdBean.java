package org.torlador.android.sahar.bean.bulletin;

/**
 * Home page items: advertisements and disaster warnings.
 */
public class HomeAdBean {

    /**
     * An advertisement picture; its id is reported back when it is tapped.
     */
    public static class SysAdvertising {
        private long id;
        private String pic_url;

        public long getId() {
            return id;
        }

        public String getPic_url() {
            return pic_url;
        }
    }

    /**
     * A disaster warning for a county, with a phone number to call.
     */
    public static class SysDisasterWarning {
        private String title;
        private String city_name;
        private String county_name;
        private String mobile;

        public String getTitle() {
            return title;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCounty_name() {
            return county_name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
