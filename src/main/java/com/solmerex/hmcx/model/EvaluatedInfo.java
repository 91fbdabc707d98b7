/*
 * Holds a finished rating: its text, its star count and the tags chosen with it.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;
import java.util.List;

public class EvaluatedInfo implements Serializable {
    public String content;
    public int star;
    public List<EvaluateTags.Tag> tags;
}
