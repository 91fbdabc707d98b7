/*
 * Holds evaluation tags grouped by star rating, one list for each star level from 1 to 5, where
 * each Tag carries an id and a name as text.
 */
package com.solmerex.hmcx.model;

import java.io.Serializable;
import java.util.List;

public class EvaluateTags implements Serializable {

    public static class Tag implements Serializable {
        public String tagId;
        public String tagName;
    }

    /**
     * The lists stay null unless filled, so a caller picking a list by star count must check for
     * null.
     */
    public List<Tag> star_1;
    public List<Tag> star_2;
    public List<Tag> star_3;
    public List<Tag> star_4;
    public List<Tag> star_5;
}
