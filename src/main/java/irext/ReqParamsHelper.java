package irext;

import okhttp3.MediaType;

/**
 * The credentials and login state sent with every OldIRextApi request, and the body type.
 */
public class ReqParamsHelper {
    public final String appKey;
    public final String appSecret;
    /**
     * id stays 0 and token null until they are set after construction.
     */
    public int id;
    public String token;
    /**
     * Every request body is sent as UTF-8 JSON.
     */
    public final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    public ReqParamsHelper(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
