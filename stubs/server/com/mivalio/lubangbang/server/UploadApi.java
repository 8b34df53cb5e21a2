package com.mivalio.lubangbang.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import static com.mivalio.lubangbang.server.StubServer.refuse;
import static com.mivalio.lubangbang.server.StubServer.row;

/**
 * Stands in for the upload host (service.Config.UPLOAD_URL): takes the multipart "file_upload"
 * part, keeps the file ("uploads") and answers its saved url in data.saveUrl. A contract file
 * uploaded there is joined to its record by "upfile_contract" (the record's code and its "mod").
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
        s.on("upfile_contract", r -> {
            String table = PurchaseApi.table(r.get("mod")), field = "purorders".equals(table) ? "order_code" : "customize_code";
            Map<String, Object> record = s.first(table, x -> r.userId().equals(x.get("user_id")) && String.valueOf(x.get(field)).equals(r.get("order_code")));
            if (record == null) {
                throw refuse("记录不存在");
            }
            if (MerchantApi.empty(r.get("file"))) {
                throw refuse("请选择合同文件");
            }
            record.put("contract_file", r.get("file"));
            record.put("contract_name", r.get("file_name"));
            return row("url", r.get("file"), "file_name", r.get("file_name"));
        });
    }
}
