package com.mivalio.lubangbang.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * Stands in for the upload host (service.Config.UPLOAD_URL): takes the multipart "file_upload"
 * part, keeps the file ("uploads") and answers its saved url in data.saveUrl.
 */
public class UploadApi {

    static void register(StubServer s) {
        s.open("push_file_upload", r -> {
            String type = r.contentType == null ? "" : r.contentType;
            int at = type.indexOf("boundary=");
            // One char per byte, so positions in the text are positions in the body.
            String text = new String(r.body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(at + 9).replace("\"", "");
            for (int from = at < 0 ? -1 : text.indexOf(boundary); from >= 0; ) {
                int headEnd = text.indexOf("\r\n\r\n", from);
                int next = text.indexOf(boundary, from + boundary.length());
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = text.substring(from, headEnd);
                int name = head.indexOf("filename=\"");
                if (head.contains("name=\"file_upload\"") && name >= 0) {
                    String fileName = head.substring(name + 10, head.indexOf('"', name + 10));
                    byte[] data = Arrays.copyOfRange(r.body, headEnd + 4, next - 2);
                    Map<String, Object> file = s.insert("uploads", row("name", fileName, "data", data));
                    return row("saveUrl", "http://127.0.0.1/uploads/" + file.get("id") + "/" + fileName);
                }
                from = next;
            }
            throw refuse("请选择文件");
        });
    }
}
