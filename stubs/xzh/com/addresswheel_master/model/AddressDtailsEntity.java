// Stand-in for the private addresswheel module: the province and city tree read from the address asset.
package xzh.com.addresswheel_master.model;

import java.io.Serializable;
import java.util.List;

/** Shape: {"data":{"province":[{"name":"…","city":[{"name":"…"}]}]}}. */
public class AddressDtailsEntity implements Serializable {
    public DataEntity data;

    public static class DataEntity implements Serializable {
        public List<ProvinceEntity> province;
    }

    public static class ProvinceEntity implements Serializable {
        public String name;
        public List<CityEntity> city;

        public static class CityEntity implements Serializable {
            public String name;
        }
    }
}
