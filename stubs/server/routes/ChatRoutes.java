// Server stand-in (the app's backend): what the chat screens ask besides the IM SDK's own message
// paths (CoreRoutes): forward precheck, chat links and pinned items (/biz/tag/*), scheduled
// deletion (/biz/schedule/*), pinned messages (/biz/dialog/topMessage/*) and stickers.
package server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.ScheduleDeleteMessage;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import server.Http;
import server.Store;
import server.Tcp;

/**
 * Chat-screen endpoints. Links and pinned items are kept per user and conversation and tag type
 * (1 one-to-one link, 2 group link; a group's links are shared by its members and only its owner
 * and admins may change them). Scheduled deletion is one setting per conversation (for a group,
 * set by the owner or an admin) and is told to the other side with event 232. Stickers come from
 * a small catalog served at {@code /stickers/<key>.png}.
 */
public final class ChatRoutes {

    static final String STICKERS = "/stickers/";

    static final class Link {
        final String id;
        final String owner;
        String name;
        String url;
        final long index = System.nanoTime();

        Link(String id, String owner, String name, String url) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            this.url = url;
        }
    }

    private final Store store;
    private final Tcp tcp;
    /** "<owner or group>|<peer>|<tagType>" → links. */
    final Map<String, List<Link>> links = new ConcurrentHashMap<>();
    /** "<owner or group>|<peer>" → days after which messages are deleted (0 off). */
    final Map<String, Integer> schedules = new ConcurrentHashMap<>();
    /** "<uid>|<dialog>" → pinned messages. */
    final Map<String, List<Map<String, Object>>> topMessages = new ConcurrentHashMap<>();
    /** uid → collected stickers. */
    final Map<String, List<Map<String, Object>>> collected = new ConcurrentHashMap<>();
    /** uid → sticker set ids in use. */
    final Map<String, Set<String>> usedSets = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> sets = new LinkedHashMap<>();

    private ChatRoutes(Store store, Tcp tcp) {
        this.store = store;
        this.tcp = tcp;
        String[][] catalog = {{"1", "Classic", "smile,laugh,cry,angry"}, {"2", "Animals", "cat,dog,fox,owl"}};
        for (String[] c : catalog) {
            List<Object> stickers = new ArrayList<>();
            for (String name : c[2].split(",")) {
                String key = c[0] + "_" + name;
                stickers.add(Http.obj("id", key, "stickersKey", key, "name", name, "contentUrl", STICKERS + key + ".png",
                        "thumbUrl", STICKERS + key + ".png", "width", 128, "height", 128, "size", 0, "stickersSetId", c[0],
                        "isStickersSet", true, "type", 0));
            }
            sets.put(c[0], Http.obj("id", c[0], "name", c[1], "description", c[1], "thumbUrl", STICKERS + c[0] + "_"
                    + c[2].split(",")[0] + ".png", "coverFile", "", "updateTime", 0, "stickersList", stickers));
        }
    }

    public static void register(Http http, Store store, Tcp tcp) {
        ChatRoutes r = new ChatRoutes(store, tcp);
        http.auth("/biz/message/messageForwardPrecheck", r::precheck);

        http.auth("/biz/tag/list", r::listLinks);
        http.auth("/biz/tag/add", r::addLink);
        http.auth("/biz/tag/update", r::updateLink);
        http.auth("/biz/tag/remove", r::removeLink);

        http.auth("/biz/schedule/query", req -> Http.obj("freq", r.schedules.getOrDefault(r.scheduleKey(req), 0)));
        http.auth("/biz/schedule/setDeletion", r::setSchedule);

        http.auth("/biz/dialog/topMessage/add", r::addTop);
        http.auth("/biz/dialog/topMessage/list", req -> r.topMessages.getOrDefault(req.uid() + "|" + req.need("dialogId"), new ArrayList<>()));

        http.auth("/biz/stickersCollect/add", r::collect);
        http.auth("/biz/stickersCollect/remove", r::uncollect);
        http.auth("/biz/stickersCollect/findList", r::collectedPage);
        http.auth("/biz/stickersSet/getInfo", req -> r.set(req.need("stickersSetId")));
        http.auth("/biz/stickersSet/getInfoByStickersId", req -> r.set(req.need("stickersId").split("_")[0]));
        http.auth("/biz/stickersSet/add", req -> r.useSet(req, true));
        http.auth("/biz/stickersSet/remove", req -> r.useSet(req, false));
        http.auth("/biz/stickersSet/findYetUseList", r::usedSetList);
        http.auth("/biz/stickersSet/findNotUseList", r::mallPage);
        http.auth("/biz/stickers/findList", r::search);
        http.raw(STICKERS, r::stickerImage);
    }

    // ---- forward precheck

    /** The dialogs that can't take the forward, each with exceptionInfo saying why; none when all can. */
    private Object precheck(Http.Req req) {
        List<Object> out = new ArrayList<>();
        JsonElement dialogs = req.params.get("dialogs");
        if (dialogs == null || !dialogs.isJsonArray()) return out;
        long now = System.currentTimeMillis();
        for (JsonElement e : dialogs.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            String id = d.has("dialogId") ? d.get("dialogId").getAsString() : "";
            int type = d.has("dialogType") ? d.get("dialogType").getAsInt() : 0;
            String reason = null;
            int code = 0;
            if (type == 1) {
                Store.Group g = store.group(id);
                Store.Member m = g == null ? null : g.member(req.uid());
                if (g == null) {
                    code = 217;
                    reason = "the group no longer exists";
                } else if (m == null) {
                    code = 216;
                    reason = "you are not in the group";
                } else if (m.role != 1 && m.role != 2 && (g.muteAll || m.muteUntil > now)) {
                    code = 222;
                    reason = "you are muted in the group";
                }
            } else if (!store.areFriends(req.uid(), id)) {
                code = 105;
                reason = "not friends";
            } else if (store.blacklisted(id, req.uid())) {
                code = 106;
                reason = "you are blocked";
            }
            if (reason == null) continue;
            Map<String, Object> info = Http.obj("avatar", str(d, "avatar"), "dialogId", id, "dialogType", type, "nickname", str(d, "nickname"));
            out.add(Http.obj("dialogInfo", info, "exceptionInfo", Http.obj("code", code, "codeMsg", reason, "message", reason)));
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    // ---- chat links

    /** Group links (tag type 2) belong to the group; one-to-one ones to the user. */
    private String linkKey(Http.Req req, boolean change) {
        String dialog = req.need("dialog");
        int tagType = req.integer("tagType", 1);
        Store.Group g = store.group(dialog);
        if (g != null) {
            Store.Member m = g.member(req.uid());
            if (m == null) throw Http.fail(Http.NOT_ALLOWED, "not a member of the group");
            if (change && m.role != 1 && m.role != 2) throw Http.fail(Http.NOT_ALLOWED, "only the group owner or an admin may do this");
            return g.gid + "|" + g.gid + "|" + tagType;
        }
        return req.uid() + "|" + dialog + "|" + tagType;
    }

    private static Map<String, Object> linkJson(Link l) {
        return Http.obj("tagId", l.id, "tagName", l.name, "tagUrl", l.url, "tagIcon", "", "ownerUId", l.owner, "index", l.index);
    }

    private Object listLinks(Http.Req req) {
        List<Object> out = new ArrayList<>();
        for (Link l : links.getOrDefault(linkKey(req, false), Collections.emptyList())) out.add(linkJson(l));
        Store.Group g = store.group(req.str("dialog"));
        boolean pinnedNotice = false;
        if (g != null) {
            synchronized (g) {
                for (Store.Notice n : g.notices) pinnedNotice |= n.topStatus == 1 && !n.readBy.contains(req.uid());
            }
        }
        return Http.obj("groupNotice", pinnedNotice, "conversationTagVos", out);
    }

    private Object addLink(Http.Req req) {
        String url = req.need("tagUrl").trim();
        if (!url.matches("(?i)^(https?://)?[\\w.-]+\\.[a-z]{2,}.*$")) throw Http.fail(Http.PARAM_INVALID, "not a link");
        Link l = new Link(store.nextId(), req.uid(), req.str("tagName", url), url);
        links.computeIfAbsent(linkKey(req, true), k -> new CopyOnWriteArrayList<>()).add(l);
        return linkJson(l);
    }

    private Link findLink(Http.Req req) {
        String id = req.need("tagId");
        for (Link l : links.getOrDefault(linkKey(req, true), Collections.emptyList())) {
            if (l.id.equals(id)) return l;
        }
        throw Http.fail(Http.NOT_FOUND, "link not found");
    }

    private Object updateLink(Http.Req req) {
        Link l = findLink(req);
        l.name = req.str("tagName", l.name);
        l.url = req.str("tagUrl", l.url);
        return true;
    }

    private Object removeLink(Http.Req req) {
        Link l = findLink(req);
        return links.get(linkKey(req, true)).remove(l);
    }

    // ---- scheduled deletion

    private String scheduleKey(Http.Req req) {
        String peer = req.need("peerUid");
        Store.Group g = store.group(peer);
        return g != null ? g.gid + "|" + g.gid : req.uid() + "|" + peer;
    }

    /** freq is the number of days after which messages go; both sides of the chat are told (232). */
    private Object setSchedule(Http.Req req) {
        int days = req.integer("freq", 0);
        if (days < 0) throw Http.fail(Http.PARAM_INVALID, "negative days");
        String peer = req.need("peerUid");
        Store.Group g = store.group(peer);
        List<String> told = new ArrayList<>();
        if (g != null) {
            Store.Member m = g.member(req.uid());
            if (m == null || (m.role != 1 && m.role != 2)) throw Http.fail(Http.NOT_ALLOWED, "only the group owner or an admin may do this");
            told.addAll(g.memberUids());
        } else {
            if (!store.areFriends(req.uid(), peer)) throw Http.fail(Http.NOT_ALLOWED, "not friends");
            schedules.put(peer + "|" + req.uid(), days);
            told.add(req.uid());
            told.add(peer);
        }
        schedules.put(scheduleKey(req), days);
        Store.Account me = store.account(req.uid());
        IMServerMessage event = IMServerMessage.newBuilder().setSMsgTypeValue(232).setFrom(req.uid()).setTo(peer)
                .setScheduleDeleteMessage(ScheduleDeleteMessage.newBuilder().setUserId(req.uid())
                        .setUserNick(me == null ? "" : me.nickname).setPeerUid(peer)
                        .setChatType(g != null ? ChatType.GroupChat : ChatType.SingleChat).setFreq(days).setType(1)).build();
        for (String uid : told) tcp.push(uid, event);
        return String.valueOf(days);
    }

    // ---- pinned messages

    private Object addTop(Http.Req req) {
        String dialog = req.need("dialogId");
        Map<String, Object> item = Http.obj("id", store.nextId(), "dialogId", dialog, "topMsgId", req.need("topMsgId"),
                "msgBody", req.str("msgBody", ""), "createTime", System.currentTimeMillis());
        topMessages.computeIfAbsent(req.uid() + "|" + dialog, k -> new CopyOnWriteArrayList<>()).add(0, item);
        return item.get("id");
    }

    // ---- stickers

    private Object collect(Http.Req req) {
        String url = req.need("contentUrl");
        List<Map<String, Object>> mine = collected.computeIfAbsent(req.uid(), k -> new CopyOnWriteArrayList<>());
        for (Map<String, Object> s : mine) {
            if (url.equals(s.get("contentUrl"))) throw Http.fail(Http.NOT_ALLOWED, "already collected");
        }
        Map<String, Object> s = Http.obj("id", store.nextId(), "stickersKey", req.str("stickersKey", ""), "contentUrl", url,
                "thumbUrl", req.str("thumbUrl", url), "width", req.integer("width", 0), "height", req.integer("height", 0),
                "size", req.lng("size", 0), "updateTime", System.currentTimeMillis(), "type", 0);
        mine.add(0, s);
        return s.get("id");
    }

    private Object uncollect(Http.Req req) {
        List<String> ids = req.list("idList");
        List<Map<String, Object>> mine = collected.getOrDefault(req.uid(), new ArrayList<>());
        mine.removeIf(s -> ids.contains(String.valueOf(s.get("id"))));
        return true;
    }

    private Object collectedPage(Http.Req req) {
        List<Map<String, Object>> mine = new ArrayList<>(collected.getOrDefault(req.uid(), new ArrayList<>()));
        int size = Math.max(1, req.integer("pageSize", 50));
        return Http.obj("total", mine.size(), "pages", (mine.size() + size - 1) / size,
                "current", Math.max(1, req.integer("pageNumber", 1)), "rows", CoreRoutes.page(mine, req, 50));
    }

    private Object set(String id) {
        Map<String, Object> s = sets.get(id);
        if (s == null) throw Http.fail(Http.NOT_FOUND, "sticker set not found");
        return s;
    }

    private Object useSet(Http.Req req, boolean add) {
        String id = req.need("stickersSetId");
        set(id);
        Set<String> used = usedSets.computeIfAbsent(req.uid(), k -> ConcurrentHashMap.newKeySet());
        return add ? used.add(id) : used.remove(id);
    }

    private Object usedSetList(Http.Req req) {
        List<Object> out = new ArrayList<>();
        for (String id : usedSets.getOrDefault(req.uid(), Collections.emptySet())) out.add(sets.get(id));
        return out;
    }

    private Object mallPage(Http.Req req) {
        Set<String> used = usedSets.getOrDefault(req.uid(), Collections.emptySet());
        List<Object> notUsed = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : sets.entrySet()) if (!used.contains(e.getKey())) notUsed.add(e.getValue());
        int size = Math.max(1, req.integer("pageSize", 20));
        return Http.obj("total", notUsed.size(), "pages", (notUsed.size() + size - 1) / size, "size", size,
                "current", Math.max(1, req.integer("pageNumber", 1)), "rows", CoreRoutes.page(notUsed, req, 20));
    }

    @SuppressWarnings("unchecked")
    private Object search(Http.Req req) {
        String name = req.str("name", "").toLowerCase();
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> s : sets.values()) {
            for (Object o : (List<Object>) s.get("stickersList")) {
                if (String.valueOf(((Map<String, Object>) o).get("name")).toLowerCase().contains(name)) found.add(o);
            }
        }
        int size = Math.max(1, req.integer("pageSize", 30));
        return Http.obj("total", found.size(), "pages", (found.size() + size - 1) / size, "size", size,
                "current", Math.max(1, req.integer("pageNumber", 1)), "records", CoreRoutes.page(found, req, 30));
    }

    /** Draws the sticker: a disc in a colour taken from its key. */
    private void stickerImage(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(STICKERS.length()).replace(".png", "");
        BufferedImage img = new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.6f, 0.9f));
        g.fillOval(8, 8, 112, 112);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = ex.getResponseBody()) {
            bytes.writeTo(out);
        }
    }
}
