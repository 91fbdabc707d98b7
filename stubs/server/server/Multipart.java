// Stand-in backend: reads a multipart/form-data body (file parts and text fields) into a request.
package server;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Multipart {

    private static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void parse(String contentType, byte[] body, StandInServer.Req r) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        // ISO-8859-1 maps bytes one to one, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher n = NAME.matcher(head);
            if (!n.find()) continue;
            Matcher f = FILENAME.matcher(head);
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (f.find()) {
                r.files.put(n.group(1), bytes);
                r.fileNames.put(n.group(1), f.group(1));
            } else {
                r.params.addProperty(n.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
