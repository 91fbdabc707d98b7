// Stand-in push outbox for the JPush stand-in: messages are queued per alias (the member's
// lastToken) or per tag and served once each by GET <base>/push/poll?alias=A&tags=t1,t2 as a plain
// JSON array [{"title":..,"message":"<payload json>","extras":"{\"msgType\":N}"}].
//
// msgType numbers (extras.msgType; order payloads also carry it as OrderUpdateMessage.msgType):
//   101 order dispatched to a driver  -> customer, payload {msgType, billid:"<order id>"} (jpush.OrderUpdateMessage)
//   102 driver contacted the customer -> customer, same payload
//   103 customer got in               -> customer, same payload
//   104 order done                    -> customer, same payload
//   105 order paid                    -> customer, same payload
//   110 new driver order              -> driver,   payload {billid:<driver order id>} (model.push.Bill)
//   111 driver order cancelled        -> driver,   payload {billid:<driver order id>} (model.push.Bill)
//   200 driver review result          -> driver,   payload model.push.DriverReview200
//   300 customer real-name result     -> customer, payload {reviewed, reviewReject, rejectContent}
//   900 plain notice (operator)       -> tag,      payload {"content":"..."}
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Push {

    static final int ORDER_DISPATCHED = 101, ORDER_LINKED = 102, ORDER_GOT_IN = 103, ORDER_DONE = 104,
            ORDER_PAID = 105, DRIVER_NEW_BILL = 110, DRIVER_BILL_CANCELLED = 111, DRIVER_REVIEW = 200,
            CUSTOMER_REVIEW = 300, NOTICE = 900;

    private static class Tagged {
        final String tag;
        final JsonObject msg;

        Tagged(String tag, JsonObject msg) {
            this.tag = tag;
            this.msg = msg;
        }
    }

    private final Map<String, List<JsonObject>> byAlias = new HashMap<>();
    private final List<Tagged> byTag = new ArrayList<>();
    private final Map<String, Set<Tagged>> delivered = new HashMap<>();

    private static JsonObject msg(String title, String payload, int msgType) {
        JsonObject m = new JsonObject();
        m.addProperty("title", title);
        m.addProperty("message", payload);
        JsonObject extras = new JsonObject();
        extras.addProperty("msgType", msgType);
        m.addProperty("extras", extras.toString());
        return m;
    }

    void toAlias(String alias, String title, String payload, int msgType) {
        List<JsonObject> q = byAlias.get(alias);
        if (q == null) byAlias.put(alias, q = new ArrayList<>());
        q.add(msg(title, payload, msgType));
    }

    void toTag(String tag, String title, String content, int msgType) {
        JsonObject payload = new JsonObject();
        payload.addProperty("content", content);
        byTag.add(new Tagged(tag, msg(title, payload.toString(), msgType)));
    }

    /** Order change for the customer's home screen. */
    void order(Db.Client c, Db.Order o, int msgType, String title) {
        JsonObject p = new JsonObject();
        p.addProperty("msgType", msgType);
        p.addProperty("billid", String.valueOf(o.id));
        toAlias(c.lastToken, title, p.toString(), msgType);
    }

    /** New or cancelled driver order for the driver. */
    void driverBill(Db.Driver d, Db.Sub s, int msgType, String title) {
        JsonObject p = new JsonObject();
        p.addProperty("billid", s.id);
        toAlias(d.lastToken, title, p.toString(), msgType);
    }

    String poll(String alias, String tags) {
        JsonArray out = new JsonArray();
        if (alias != null) {
            List<JsonObject> q = byAlias.remove(alias);
            if (q != null) for (JsonObject m : q) out.add(m);
        }
        if (tags != null && !tags.isEmpty()) {
            String key = alias == null ? "" : alias;
            Set<Tagged> seen = delivered.get(key);
            if (seen == null) delivered.put(key, seen = new HashSet<>());
            Set<String> mine = new HashSet<>();
            for (String t : tags.split(",")) mine.add(t.trim());
            for (Tagged t : byTag) {
                if (mine.contains(t.tag) && seen.add(t)) out.add(t.msg);
            }
        }
        return out.toString();
    }
}
