/*
 * Stand-in for the outside picture host that EditPicActivity's fixed picture URL names
 * (qzonestyle.gtimg.cn): a test points the JVM's http proxy at this server, and a GET of that
 * host's path is answered with the picture kept for the URL ("hosted": url, fileId), 404 when
 * none is kept.
 */
package backend;

import backend.BackendServer.Fail;

import com.google.gson.JsonObject;

public final class ImageHost {

    private ImageHost() {
    }

    static void register(BackendServer s) {
        s.get("qzone/*", req -> {
            JsonObject row = s.store().first("hosted", "url", "http://" + req.header("Host") + "/" + req.path());
            if (row == null) {
                throw new Fail(404, "没有这张图片");
            }
            JsonObject f = s.store().get("files", row.get("fileId").getAsLong());
            return new Request.Part("file", f.get("fileName").getAsString(), f.get("contentType").getAsString(),
                    java.util.Base64.getDecoder().decode(f.get("bytes").getAsString()));
        });
    }

    /** Keeps a JPEG picture at the URL, as the host holds it. */
    public static void put(BackendServer s, String url, byte[] jpeg) {
        String served = s.saveFile(new Request.Part("file", url.substring(url.lastIndexOf('/') + 1), "image/jpeg", jpeg));
        JsonObject row = new JsonObject();
        row.addProperty("url", url);
        row.addProperty("fileId", Long.parseLong(served.substring(served.lastIndexOf('/') + 1)));
        s.store().insert("hosted", row);
    }
}
