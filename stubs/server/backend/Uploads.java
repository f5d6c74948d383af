/*
 * The backend stand-in's file upload, IBossCommonLogic.uploadImage (POST Rest/UploadFiles, which
 * the app sends to the upload server's address; with "debugUrl" set it comes here): the file part
 * is kept and its URL answered, and each upload is recorded in "uploads" (userId, templateId,
 * fileName, url).
 */
package backend;

import static backend.BackendServer.ok;

import backend.BackendServer.Fail;

import com.google.gson.JsonObject;

final class Uploads {

    private Uploads() {
    }

    static void register(BackendServer s) {
        s.post("Rest/UploadFiles", req -> {
            JsonObject me = req.me();
            Request.Part file = null;
            for (Request.Part part : req.parts()) {
                if (part.fileName != null && file == null) {
                    file = part;
                }
            }
            if (file == null || file.bytes.length == 0) {
                throw new Fail("请选择要上传的文件");
            }
            String url = s.saveFile(file);
            JsonObject row = new JsonObject();
            row.add("userId", me.get("id"));
            row.addProperty("templateId", req.param("TemplateId"));
            row.addProperty("fileName", file.fileName);
            row.addProperty("url", url);
            s.store().insert("uploads", row);
            return ok(url, "上传成功");
        });
    }
}
