// Replacement for the maker's unserved base framework: one resource of the resource server's
// lists (a movie), as the server's JSON gives it: its name, thumbnail address and video address.
package stark.common.bean;

public class StkResBean {

    private String name;
    private String thumbUrl;
    private String url;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
