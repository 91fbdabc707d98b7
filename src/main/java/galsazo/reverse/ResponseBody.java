/*
 * Response body, readable as an InputStream or as one whole String.
 */
package galsazo.reverse;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseBody {
    InputStream stream();

    String string() throws IOException;
}
