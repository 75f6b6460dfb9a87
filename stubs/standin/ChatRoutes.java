// Stands in for the chat paths of the shop API server (the HTTP side of the customer-service chat) and the
// customer-service hotline. The chat's messages are kept here, per shop server; the chat server (ChatServer)
// adds to them as it relays.
//
// Every answer has "code" (0 = ok, 1 = refused) and "message". The chat asks for member_id (the member of the
// chat socket). Pages hold 10 entries.
//
// path (after /v2.0/)      | takes                                   | answers
// customer/store_info      | store_id                                | data{store_id, store_name, logo} (the stores part's store)
// customer/chat_log        | member_id, store_id, first_message_time | data[]{id, type ("USER" = the member, "CUSTOMER" = the
//                          |   ("0" = newest), last_id               |   store), message{MESSAGE_ID, MESSAGE_TYPE, MESSAGE_DATA,
//                          |                                         |   VOICE_TIME}}: the page before last_id (else before
//                          |                                         |   first_message_time unless "0"), oldest first; the
//                          |                                         |   store's messages to the member count as read
// customer/upload          | file (multipart)                        | ossUrl (top level): where the file is served (files/NAME)
// customer/goods_info      | goods_id                                | data{goods_id, goods_name, price, file}
// customer/goods_list      | member_id, list_type (1 bought: goods of  | data{data[]{goods_id, goods_name, price, file,
//                          |   the member's orders, 2 viewed: none   |   activity_type}, page{current_page, total_page}}
//                          |   kept, 3 followed: collected, 4 cart), |
//                          |   page                                  |
// customer/order_list      | member_id, store_id, page               | data[]: the goods of the member's orders at the store (goods
//                          |                                         |   fields as above), newest first
// customer/customer_list   | member_id                               | data[]{store_id, store_name, logo, customer_id, type,
//                          |                                         |   message{MESSAGE_TYPE, MESSAGE_DATA}, after_chat_time
//                          |                                         |   (seconds), num (store messages neither delivered nor read)}
// setting/hotline          | -                                       | data{phone}: ShopServer.hotline
//
// The stores are the stores part's (StoreRoutes), the goods, collections and carts the home part's (HomeRoutes),
// the orders the order part's (OrderRoutes), each with its own picture (PictureRoutes), on the host the request came to.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static standin.ShopServer.answer;
import static standin.ShopServer.obj;

class ChatRoutes {

	/** One message of the chat between a member and a store. */
	static final class Message {
		String member_id, store_id, from, MESSAGE_ID, MESSAGE_TYPE, MESSAGE_DATA, VOICE_TIME = "";
		boolean delivered;
	}

	/** The messages of each shop server, oldest first. */
	private static final Map<ShopServer, List<Message>> LOGS = Collections.synchronizedMap(new WeakHashMap<ShopServer, List<Message>>());

	static List<Message> log(ShopServer s) {
		List<Message> log = LOGS.get(s);
		if (log == null) {
			LOGS.put(s, log = Collections.synchronizedList(new ArrayList<Message>()));
		}
		return log;
	}

	static void register(final ShopServer s) {
		final List<Message> log = log(s);
		s.route("setting/hotline", req -> answer(0, "", "data", obj("phone", s.hotline)));
		s.route("customer/store_info", req -> {
			StoreRoutes.Store store = store(s, req.param("store_id"));
			return store == null ? answer(1, "店铺不存在") : answer(0, "", "data", storeJson(req, store));
		});
		s.route("customer/goods_info", req -> {
			for (Map<String, Object> g : HomeRoutes.GOODS) {
				if (g.get("goods_id").equals(req.param("goods_id"))) {
					return answer(0, "", "data", goodsJson(req, g));
				}
			}
			return answer(1, "商品不存在");
		});
		s.route("customer/goods_list", req -> {
			String member = req.param("member_id");
			List<String> ids = new ArrayList<>();
			if (req.param("list_type").equals("1")) {
				for (Map<String, Object> o : OrderRoutes.of(s).orders) {
					if (o.get("member_id").equals(member) && o.get("goods_id") != null && !ids.contains(o.get("goods_id"))) {
						ids.add((String) o.get("goods_id"));
					}
				}
			} else if (req.param("list_type").equals("3") && HomeRoutes.COLLECTED.get(s).containsKey(member)) {
				ids.addAll(HomeRoutes.COLLECTED.get(s).get(member));
			} else if (req.param("list_type").equals("4") && HomeRoutes.CARTS.get(s).containsKey(member)) {
				ids.addAll(HomeRoutes.CARTS.get(s).get(member).keySet());
			}
			List<Object> goods = new ArrayList<>();
			for (String id : ids) {
				goods.add(goodsJson(req, HomeRoutes.find(id)));
			}
			int page = page(req), total = Math.max(1, (goods.size() + 9) / 10);
			return answer(0, "", "data", obj("data", slice(goods, page), "page",
					obj("current_page", String.valueOf(page), "total_page", String.valueOf(total))));
		});
		s.route("customer/order_list", req -> {
			List<Object> goods = new ArrayList<>();
			for (Map<String, Object> o : OrderRoutes.of(s).orders) {
				Map<String, Object> g = o.get("goods_id") == null ? null : HomeRoutes.find((String) o.get("goods_id"));
				if (o.get("member_id").equals(req.param("member_id")) && g != null && g.get("store_id").equals(req.param("store_id"))) {
					goods.add(0, goodsJson(req, g));
				}
			}
			return answer(0, "", "data", slice(goods, page(req)));
		});
		s.route("customer/upload", req -> {
			List<ShopServer.Upload> files = req.fileList("file");
			if (files.isEmpty()) {
				return answer(1, "请选择文件");
			}
			final ShopServer.Upload f = files.get(0);
			String name = "chat_" + System.nanoTime() + f.filename.substring(Math.max(0, f.filename.lastIndexOf('.')));
			s.route("files/" + name, r -> f.bytes);
			return answer(0, "上传成功", "ossUrl", "http://" + req.header("Host") + "/files/" + name, "name", f.filename,
					"type", f.contentType, "size", String.valueOf(f.bytes.length), "error", "0");
		});
		s.route("customer/chat_log", req -> {
			String member = req.param("member_id"), store = req.param("store_id");
			String before = !req.param("last_id").isEmpty() ? req.param("last_id")
					: req.param("first_message_time").equals("0") ? "" : req.param("first_message_time");
			List<Object> page = new ArrayList<>();
			synchronized (log) {
				for (int i = log.size() - 1; i >= 0 && page.size() < 10; i--) {
					Message m = log.get(i);
					if (m.member_id.equals(member) && m.store_id.equals(store)
							&& (before.isEmpty() || Long.parseLong(m.MESSAGE_ID) < Long.parseLong(before))) {
						m.delivered |= m.from.equals("CUSTOMER");
						page.add(0, obj("id", String.valueOf(i + 1), "type", m.from, "message", obj("MESSAGE_ID", m.MESSAGE_ID,
								"MESSAGE_TYPE", m.MESSAGE_TYPE, "MESSAGE_DATA", m.MESSAGE_DATA, "VOICE_TIME", m.VOICE_TIME)));
					}
				}
			}
			return answer(0, "", "data", page);
		});
		s.route("customer/customer_list", req -> {
			Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
			synchronized (log) {
				for (Message m : log) {
					if (!m.member_id.equals(req.param("member_id")) || store(s, m.store_id) == null) {
						continue;
					}
					Map<String, Object> row = rows.remove(m.store_id);
					if (row == null) {
						row = storeJson(req, store(s, m.store_id));
						row.put("customer_id", m.store_id);
						row.put("type", "CUSTOMER");
						row.put("num", 0);
					}
					row.put("message", obj("MESSAGE_TYPE", m.MESSAGE_TYPE, "MESSAGE_DATA", m.MESSAGE_DATA));
					row.put("after_chat_time", String.valueOf(Long.parseLong(m.MESSAGE_ID) / 1000));
					if (m.from.equals("CUSTOMER") && !m.delivered) {
						row.put("num", (Integer) row.get("num") + 1);
					}
					rows.put(m.store_id, row);
				}
			}
			List<Object> list = new ArrayList<Object>(rows.values());
			Collections.reverse(list);
			return answer(0, "", "data", list);
		});
	}

	private static StoreRoutes.Store store(ShopServer s, String id) {
		return StoreRoutes.of(s).stores.get(id);
	}

	private static Map<String, Object> storeJson(ShopServer.Req req, StoreRoutes.Store store) {
		return obj("store_id", store.store_id, "store_name", store.store_name, "logo", here(req, store.logo));
	}

	private static Map<String, Object> goodsJson(ShopServer.Req req, Map<String, Object> g) {
		return obj("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "price", g.get("shop_price"), "file", here(req, g.get("file")), "activity_type", "0");
	}

	/** The picture's address on the host the request came to: the chat loads pictures with plain Picasso, which no setting points. */
	private static String here(ShopServer.Req req, Object url) {
		return String.valueOf(url).replaceFirst("^https?://[^/]+", "http://" + req.header("Host"));
	}

	private static int page(ShopServer.Req req) {
		return req.param("page").matches("[1-9]\\d*") ? Integer.parseInt(req.param("page")) : 1;
	}

	private static List<Object> slice(List<Object> all, int page) {
		return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10)));
	}
}
