/*
 * Stub shop server: a small working replacement, for runs and tests, of the PHP shop API that the
 * app calls (paths in Constant, form fields in RService). It holds its data in memory, seeded from
 * the class-path resource shop-seed.json; reset() goes back to the seed. Every answer is one JSON
 * object with Code "200" or "400" and a Message, sent with HTTP 200. Pictures are served under img/:
 * uploaded profile pictures as received, any other name as one plain placeholder PNG.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer implements HttpHandler {
    /** Product option lists: list key, attribute id key, value key. */
    private static final String[][] ATTRS = {{"Length", "LengthAttributeId", "LengthValue"},
            {"Dimeter", "DiaMeterAttributeId", "DiaMeterValue"}, {"Grade", "GradeAttributeId", "GradeValue"}};
    private static final Set<String> NEED_USER = Set.of("get_profile", "profile_update", "update_profileimg",
            "change_password", "add_to_cart", "get_cart_item", "add_wishlist", "get_wishlist", "add_review",
            "get_address", "update_address", "place_order", "get_my_order");
    private static final Set<String> NEED_PRODUCT = Set.of("get_product_detail", "get_attribute", "add_to_cart",
            "add_wishlist", "get_review", "add_review");

    private final JsonObject seed;
    private final byte[] placeholder;
    private final HttpServer server;
    private JsonObject data;
    private Map<String, byte[]> uploads;
    private int seq;
    /** For tests: the endpoint (e.g. "get_cart_item") that answers HTTP 500 with no body until reset. */
    public volatile String failing;

    private ShopServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(ShopServer.class.getClassLoader().getResourceAsStream("shop-seed.json"), UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x90A4AE));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        placeholder = png.toByteArray();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Drops all state and reloads the seed. */
    public synchronized void reset() {
        data = seed.deepCopy();
        uploads = new HashMap<>();
        seq = 1000;
        failing = null;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(Integer.getInteger("shop.port", 8080)).url());
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        if (path.equals("/api.php/" + failing)) {
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        if (path.startsWith("/img/")) {
            out = uploads.getOrDefault(path.substring(5), placeholder);
            ex.getResponseHeaders().set("Content-Type", out == placeholder ? "image/png" : "image/jpeg");
        } else {
            JsonObject r;
            try {
                r = path.startsWith("/api.php/") ? call(path.substring(9), form(ex)) : fail("Unknown request");
            } catch (NumberFormatException e) {
                r = fail("Not a number: " + e.getMessage());
            }
            out = r.toString().getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject call(String name, Map<String, String> f) {
        JsonObject user = find("users", "UserId", f.get("UserId"));
        JsonObject product = find("products", "ProductId", f.get("ProductId"));
        String uid = s(user, "UserId"), pid = s(product, "ProductId");
        if (user == null && NEED_USER.contains(name)) return fail("Unknown user");
        if (product == null && NEED_PRODUCT.contains(name)) return fail("Unknown product");
        JsonObject r = ok("Success");
        JsonArray a = new JsonArray();
        switch (name) {
            case "check_mobile": {
                if (blank(f, "phone")) return fail("Please enter a mobile number");
                String taken = taken(f.get("phone"), f.get("email"), null);
                return taken == null ? ok("Mobile number is free") : fail(taken);
            }
            case "register": {
                if (blank(f, "FirstName", "email", "password", "phone")) return fail("Please enter name, email, password and mobile number");
                String taken = taken(f.get("phone"), f.get("email"), null);
                if (taken != null) return fail(taken);
                if (!f.get("password").equals(f.get("cnf_password"))) return fail("Passwords do not match");
                JsonObject u = new JsonObject();
                u.addProperty("UserId", next());
                copy(u, f, "FirstName", "LastName", "Email=email", "Phone=phone", "Password=password", "UserType=usertype",
                        "Address=address", "City=city", "State=state", "PanNo=pan_no");
                if (s(u, "UserType").isEmpty()) u.addProperty("UserType", "customer");
                data.getAsJsonArray("users").add(u);
                return ok("Registration successful, please log in");
            }
            case "login": {
                JsonObject u = find("users", "Email", f.get("email"));
                if (u == null) return fail("No account with this email");
                if (!s(u, "Password").equals(f.get("password"))) return fail("Wrong password");
                if (!s(u, "UserType").equals(f.get("usertype"))) return fail("This is not a " + f.get("usertype") + " account");
                return profile(ok("Login successful"), u);
            }
            case "forgot_password": {
                JsonObject u = find("users", "Email", f.get("Email"), "UserType", f.get("UserType"));
                return u == null ? fail("No account with this email") : ok("A password reset link has been sent to " + s(u, "Email"));
            }
            case "get_profile":
                return profile(r, user);
            case "profile_update": {
                if (blank(f, "FirstName", "LastName", "phone")) return fail("Please enter first name, last name and mobile number");
                String taken = taken(f.get("phone"), "", user);
                if (taken != null) return fail(taken);
                copy(user, f, "FirstName", "LastName", "Phone=phone");
                return profile(ok("Profile updated"), user);
            }
            case "update_profileimg": {
                if (f.get("ProfileImg").isEmpty()) return fail("No picture received");
                String img = "profile-" + uid + "-" + next() + ".jpg";
                uploads.put(img, f.get("ProfileImg").getBytes(ISO_8859_1));
                user.addProperty("ProfileImg", img);
                return profile(ok("Profile picture updated"), user);
            }
            case "change_password":
                if (!s(user, "Password").equals(f.get("old_password"))) return fail("Old password is wrong");
                if (blank(f, "password")) return fail("Please enter a new password");
                if (!f.get("password").equals(f.get("cnf_password"))) return fail("New and confirm password do not match");
                user.addProperty("Password", f.get("password"));
                return ok("Password changed");

            case "get_state":
                return list("StateData", data.getAsJsonArray("states").deepCopy(), "No states");
            case "get_city":
                for (JsonObject c : all("cities", "StateId", f.get("StateId"))) a.add(c.deepCopy());
                return list("CityData", a, "No cities for this state");
            case "get_category":
                for (JsonObject c : all("categories")) {
                    JsonObject o = withImg(c, "Image");
                    o.addProperty("IsSubCategory", all("subcategories", "CategoryId", s(c, "CategoryId")).isEmpty() ? "N" : "Y");
                    a.add(o);
                }
                return list("CategoryData", a, "No categories");
            case "get_sub_category":
                for (JsonObject c : all("subcategories", "CategoryId", f.get("CategoryId"))) a.add(withImg(c, "SubCategoryImage"));
                return list("SubCategoryData", a, "No sub-categories");
            case "getSlider":
                for (JsonObject c : all("sliders", "IsActive", "Y")) a.add(withImg(c, "SliderImage"));
                return list("SliderData", a, "No slides");
            case "get_random_product": {
                List<JsonObject> ps = f.get("CategoryId").isEmpty() ? all("products") : all("products", "CategoryId", f.get("CategoryId"));
                Collections.shuffle(ps);
                return products(ps, "No products");
            }
            case "get_product":
                return products(f.get("SubCategoryId").isEmpty() ? all("products", "CategoryId", f.get("CategoryId"))
                        : all("products", "SubCategoryId", f.get("SubCategoryId")), "No products here");
            case "search_product": {
                String q = f.get("ProductName").trim().toLowerCase(Locale.ROOT);
                if (q.isEmpty()) return fail("Please enter a product name");
                List<JsonObject> ps = all("products");
                ps.removeIf(p -> !s(p, "ProductName").toLowerCase(Locale.ROOT).contains(q));
                return products(ps, "No products found for \"" + f.get("ProductName").trim() + "\"");
            }
            case "get_product_detail": {
                JsonObject o = item(product);
                o.addProperty("ReviewGiven", find("reviews", "ProductId", pid, "UserId", uid) == null ? "N" : "Y");
                r.add("ProductDetailData", o);
                r.add("AttributeData", attributes(product));
                return r;
            }
            case "get_attribute": {
                JsonObject o = attributes(product);
                int n = 0;
                for (String[] t : ATTRS) n += o.getAsJsonArray(t[0]).size();
                if (n == 0) return fail("This product has no options");
                r.add("AttributeData", o);
                return r;
            }

            case "add_to_cart": {
                JsonObject line = new JsonObject();
                copy(line, f, "UserId", "ProductId");
                for (String[] t : ATTRS) {
                    if (!f.get(t[1]).isEmpty() && value(product, t, f.get(t[1])).isEmpty()) return fail("Unknown option for this product");
                    copy(line, f, t[1]);
                }
                for (JsonObject c : all("cart", "UserId", uid)) {
                    if (matches(c, line)) {
                        c.addProperty("Quantity", String.valueOf(Integer.parseInt(s(c, "Quantity")) + 1));
                        return ok("Added to cart");
                    }
                }
                line.addProperty("CartItemId", next());
                line.addProperty("Quantity", "1");
                data.getAsJsonArray("cart").add(line);
                return ok("Added to cart");
            }
            case "get_cart_item": {
                double sub = 0, pct = num(setting("GSTPercent"));
                for (JsonObject c : all("cart", "UserId", uid)) {
                    JsonObject l = line(c);
                    sub += num(s(l, "Total"));
                    a.add(l);
                }
                JsonObject cart = new JsonObject();
                cart.addProperty("SubTotal", money(sub));
                cart.addProperty("GSTPercent", setting("GSTPercent"));
                cart.addProperty("GSTAmount", money(sub * pct / 100));
                cart.add("CartItem", a);
                r = ok(a.size() == 0 ? "Your cart is empty" : "Success");
                r.add("CartData", cart);
                return r;
            }
            case "update_cart_item": {
                JsonObject c = find("cart", "CartItemId", f.get("CartItemId"));
                if (c == null) return fail("Unknown cart item");
                if (Integer.parseInt(f.get("Quantity")) < 1) return fail("Quantity must be at least 1");
                copy(c, f, "Quantity");
                return ok("Cart updated");
            }
            case "remove_cart_item": {
                JsonObject c = find("cart", "CartItemId", f.get("CartItemId"));
                if (c == null) return fail("Unknown cart item");
                data.getAsJsonArray("cart").remove(c);
                return ok("Item removed from cart");
            }

            case "add_wishlist": {
                if (find("wishlist", "UserId", uid, "ProductId", pid) != null) return fail("Already in your wishlist");
                JsonObject w = new JsonObject();
                w.addProperty("WishListId", next());
                copy(w, f, "UserId", "ProductId");
                data.getAsJsonArray("wishlist").add(w);
                return ok("Added to wishlist");
            }
            case "get_wishlist":
                for (JsonObject w : all("wishlist", "UserId", uid)) {
                    JsonObject p = item(find("products", "ProductId", s(w, "ProductId")));
                    JsonObject o = new JsonObject();
                    o.addProperty("WishListId", s(w, "WishListId"));
                    for (String k : new String[]{"ProductId", "ProductName", "ProductImage=Image", "ProductPrice", "CategoryName=ProductCategory"}) {
                        String[] kv = k.split("=");
                        o.addProperty(kv[0], s(p, kv[kv.length - 1]));
                    }
                    a.add(o);
                }
                return list("WishListData", a, "Your wishlist is empty");
            case "remove_wishlist": {
                JsonObject w = find("wishlist", "UserId", f.get("UserId"), "ProductId", f.get("ProductId"));
                if (w == null) return fail("This product is not in your wishlist");
                data.getAsJsonArray("wishlist").remove(w);
                return ok("Removed from wishlist");
            }

            case "get_review":
                for (JsonObject v : all("reviews", "ProductId", pid)) a.add(v.deepCopy());
                return list("ReviewData", a, "No reviews yet");
            case "add_review": {
                if (blank(f, "review")) return fail("Please write a review");
                double score = num(f.get("rating"));
                if (score < 1 || score > 5) return fail("Please give a rating from 1 to 5");
                if (find("reviews", "ProductId", pid, "UserId", uid) != null) return fail("You have already reviewed this product");
                JsonObject v = new JsonObject();
                v.addProperty("ReviewId", next());
                copy(v, f, "ProductId", "UserId", "Score=rating", "Review=review");
                v.addProperty("UserName", (s(user, "FirstName") + " " + s(user, "LastName")).trim());
                v.addProperty("ReviewDate", LocalDate.now().toString());
                v.addProperty("ReviewTime", LocalTime.now().truncatedTo(ChronoUnit.MINUTES).toString());
                data.getAsJsonArray("reviews").add(v);
                return ok("Thank you for your review");
            }

            case "get_address": {
                JsonObject ad = find("addresses", "UserId", uid);
                if (ad == null) return fail("No saved address");
                JsonObject o = ad.deepCopy();
                o.addProperty("MobileNo", s(user, "Phone"));
                JsonObject city = find("cities", "CityId", s(ad, "ShippingCityId"));
                for (String k : new String[]{"FastDeliveryRate", "FastDeliveryDuration", "SlowDeliveryRate", "SlowDeliveryDuration"}) {
                    o.addProperty(k, s(city, k));
                }
                a.add(o);
                r.add("AddressData", a);
                return r;
            }
            case "update_address": {
                String type = f.get("AddressType").toLowerCase(Locale.ROOT);
                String half = type.equals("billing") ? "Billing" : type.equals("shipping") ? "Shipping" : null;
                if (half == null) return fail("Unknown address type");
                if (blank(f, "FirstName", "Address", "PinCode")) return fail("Please enter name, address and pincode");
                if (find("cities", "CityId", f.get("CityId"), "StateId", f.get("StateId")) == null) return fail("Please choose a state and a city of it");
                JsonObject ad = find("addresses", "UserId", uid);
                if (ad == null) {
                    ad = new JsonObject();
                    ad.addProperty("AddressId", next());
                    ad.addProperty("UserId", uid);
                    data.getAsJsonArray("addresses").add(ad);
                } else if (!f.get("AddressId").isEmpty() && !f.get("AddressId").equals(s(ad, "AddressId"))) {
                    return fail("Unknown address");
                }
                copy(ad, f, half + "FirstName=FirstName", half + "LastName=LastName", half + "Address1=Address", half + "Area=Area",
                        half + "LandMark=Landmark", half + "StateId=StateId", half + "CityId=CityId", half + "Pincode=PinCode");
                return ok(half + " address updated");
            }

            case "generate_hash_key": {
                double total = num(f.get("GrandTotal"));
                if (total <= 0) return fail("Nothing to pay");
                String amount = money(total + num(f.get("ShippingPrice"))), txnid = "TXN" + next();
                r.addProperty("txnid", txnid);
                r.addProperty("amount", amount);
                r.addProperty("HashKey", sha512(setting("MerchantKey") + "|" + txnid + "|" + amount + "|" + f.get("ProductInfo") + "|"
                        + f.get("FirstName") + "|" + f.get("Email") + "|||||" + setting("udf5") + "||||||" + setting("Salt")));
                r.addProperty("udf5", setting("udf5"));
                r.addProperty("sUrl", url() + "api.php/payment_success");
                r.addProperty("fUrl", url() + "api.php/payment_failure");
                r.addProperty("merchantkey", setting("MerchantKey"));
                return r;
            }
            case "place_order": {
                List<JsonObject> cart = all("cart", "UserId", uid);
                if (cart.isEmpty()) return fail("Your cart is empty");
                if (!f.get("AddressId").isEmpty() && find("addresses", "AddressId", f.get("AddressId"), "UserId", uid) == null) return fail("Unknown address");
                JsonObject o = new JsonObject();
                o.addProperty("OrderId", next());
                o.addProperty("OrderDate", LocalDate.now().toString());
                copy(o, f, "UserId", "AddressId", "OrderNote", "MobileNo", "txnid", "PaymentMode", "TransactionId", "TransactionStatus");
                o.addProperty("ShippingPrice", money(num(f.get("ShippingPrice"))));
                o.addProperty("GSTAmount", money(num(f.get("GSTAmount"))));
                for (JsonObject c : cart) {
                    a.add(c);
                    data.getAsJsonArray("cart").remove(c);
                }
                o.add("Items", a);
                data.getAsJsonArray("orders").add(o);
                return ok("Your order " + s(o, "OrderId") + " has been placed");
            }
            case "get_my_order":
                for (JsonObject o : all("orders", "UserId", uid)) {
                    JsonArray d = details(o);
                    JsonObject m = new JsonObject();
                    List<String> names = new ArrayList<>();
                    for (JsonElement e : d) names.add(s(e.getAsJsonObject(), "ProductName"));
                    m.addProperty("OrderId", s(o, "OrderId"));
                    m.addProperty("OrderDate", s(o, "OrderDate"));
                    m.addProperty("ProductName", String.join(", ", names));
                    m.addProperty("ProductImage", s(d.get(0).getAsJsonObject(), "ProductImage"));
                    m.addProperty("TotalProduct", String.valueOf(d.size()));
                    m.addProperty("SubTotal", money(sum(d)));
                    m.addProperty("Total", total(o, d));
                    a.add(m);
                }
                return list("OrderDetails", a, "You have no orders yet");
            case "get_order_details": {
                JsonObject o = find("orders", "OrderId", f.get("OrderId"));
                if (o == null) return fail("Unknown order");
                JsonArray d = details(o);
                r.add("OrderDetails", d);
                r.addProperty("Total", total(o, d));
                r.addProperty("ShippingPrice", s(o, "ShippingPrice"));
                return r;
            }
            default:
                return fail("Unknown request");
        }
    }

    private JsonObject profile(JsonObject r, JsonObject user) {
        JsonObject p = withImg(user, "ProfileImg");
        p.remove("Password");
        r.add("ProfileData", p);
        return r;
    }

    /** The message refusing a phone or email that a user other than except holds, else null. */
    private String taken(String phone, String email, JsonObject except) {
        for (JsonObject u : all("users")) {
            if (u == except) continue;
            if (s(u, "Phone").equals(phone.trim())) return "This mobile number is already registered";
            if (!email.trim().isEmpty() && s(u, "Email").equalsIgnoreCase(email.trim())) return "This email is already registered";
        }
        return null;
    }

    private JsonObject products(List<JsonObject> ps, String empty) {
        JsonArray a = new JsonArray();
        for (JsonObject p : ps) a.add(item(p));
        return list("ProductData", a, empty);
    }

    private JsonObject item(JsonObject p) {
        JsonObject o = withImg(p, "Image");
        for (String[] t : ATTRS) o.remove(t[0]);
        JsonArray g = new JsonArray();
        if (p.has("Gallery")) for (JsonElement e : p.getAsJsonArray("Gallery")) g.add(img(e.getAsString()));
        o.add("Gallery", g);
        o.addProperty("ProductCategory", s(find("categories", "CategoryId", s(p, "CategoryId")), "CategoryName"));
        return o;
    }

    private static JsonObject attributes(JsonObject p) {
        JsonObject a = new JsonObject();
        a.addProperty("ProductId", s(p, "ProductId"));
        for (String[] t : ATTRS) a.add(t[0], p.has(t[0]) ? p.get(t[0]).deepCopy() : new JsonArray());
        return a;
    }

    /** The value of the option with this id in one of the product's option lists, or "". */
    private static String value(JsonObject p, String[] t, String id) {
        if (p.has(t[0])) {
            for (JsonElement e : p.getAsJsonArray(t[0])) {
                if (!id.isEmpty() && id.equals(s(e.getAsJsonObject(), t[1]))) return s(e.getAsJsonObject(), t[2]);
            }
        }
        return "";
    }

    /** A cart line (or order item) as the app reads it, priced from the catalogue. */
    private JsonObject line(JsonObject c) {
        JsonObject p = find("products", "ProductId", s(c, "ProductId"));
        double total = num(s(p, "ProductPrice")) * num(s(c, "Quantity"));
        JsonObject l = new JsonObject();
        l.addProperty("CartItemId", s(c, "CartItemId"));
        l.addProperty("ProductId", s(p, "ProductId"));
        l.addProperty("ProductName", s(p, "ProductName"));
        l.addProperty("Image", img(s(p, "Image")));
        l.addProperty("Price", s(p, "ProductPrice"));
        for (String[] t : ATTRS) l.addProperty(t[2], value(p, t, s(c, t[1])));
        l.addProperty("Quantity", s(c, "Quantity"));
        l.addProperty("Total", money(total));
        l.addProperty("GSTPercent", setting("GSTPercent"));
        l.addProperty("GSTAmount", money(total * num(setting("GSTPercent")) / 100));
        return l;
    }

    private JsonArray details(JsonObject order) {
        JsonArray d = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("Items")) {
            JsonObject l = line(e.getAsJsonObject());
            l.add("ProductImage", l.remove("Image"));
            l.add("Qty", l.remove("Quantity"));
            l.add("SubTotal", l.get("Total"));
            l.addProperty("OrderId", s(order, "OrderId"));
            l.addProperty("OrderDate", s(order, "OrderDate"));
            d.add(l);
        }
        return d;
    }

    private static double sum(JsonArray d) {
        double t = 0;
        for (JsonElement e : d) t += num(s(e.getAsJsonObject(), "Total"));
        return t;
    }

    /** Items, shipping and the GST amount sent with the order. */
    private static String total(JsonObject order, JsonArray d) {
        return money(sum(d) + num(s(order, "ShippingPrice")) + num(s(order, "GSTAmount")));
    }

    private JsonObject withImg(JsonObject o, String key) {
        JsonObject c = o.deepCopy();
        c.addProperty(key, img(s(o, key)));
        return c;
    }

    private String img(String name) {
        return name.isEmpty() ? "" : url() + "img/" + name;
    }

    private String setting(String key) {
        return s(data.getAsJsonObject("settings"), key);
    }

    private String next() {
        return String.valueOf(++seq);
    }

    /** The records of a seed list whose fields equal the given key/value pairs (ignoring case); an empty value matches none. */
    private List<JsonObject> all(String list, String... kv) {
        List<JsonObject> r = new ArrayList<>();
        outer:
        for (JsonElement e : data.getAsJsonArray(list)) {
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1].isEmpty() || !s(e.getAsJsonObject(), kv[i]).equalsIgnoreCase(kv[i + 1])) continue outer;
            }
            r.add(e.getAsJsonObject());
        }
        return r;
    }

    private JsonObject find(String list, String... kv) {
        List<JsonObject> r = all(list, kv);
        return r.isEmpty() ? null : r.get(0);
    }

    private static boolean matches(JsonObject o, JsonObject sub) {
        for (String k : sub.keySet()) if (!s(o, k).equals(s(sub, k))) return false;
        return true;
    }

    private static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** Copies form fields: "Key" copies field Key, "Key=field" copies field into Key. */
    private static void copy(JsonObject to, Map<String, String> f, String... keys) {
        for (String k : keys) {
            String[] kv = k.split("=");
            to.addProperty(kv[0], f.get(kv[kv.length - 1]));
        }
    }

    private static boolean blank(Map<String, String> f, String... keys) {
        for (String k : keys) if (f.get(k).trim().isEmpty()) return true;
        return false;
    }

    private static double num(String v) {
        return v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static JsonObject list(String field, JsonArray a, String empty) {
        if (a.size() == 0) return fail(empty);
        JsonObject r = ok("Success");
        r.add(field, a);
        return r;
    }

    private static JsonObject ok(String message) {
        return answer("200", message);
    }

    private static JsonObject fail(String message) {
        return answer("400", message);
    }

    private static JsonObject answer(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Code", code);
        r.addProperty("Message", message);
        return r;
    }

    private static String sha512(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-512").digest(s.getBytes(UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The query and the body's fields, form-encoded or multipart (a file part kept as ISO-8859-1 text); a missing field reads "". */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                String v = super.get(key);
                return v == null ? "" : v;
            }
        };
        String body = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (h < 0 || !m.find() || m.start() > h) continue;
                String v = part.substring(h + 4, part.length() - 2);
                f.put(m.group(1), part.substring(0, h).contains("filename=") ? v : new String(v.getBytes(ISO_8859_1), UTF_8));
            }
        } else {
            parse(f, new String(body.getBytes(ISO_8859_1), UTF_8));
        }
        parse(f, ex.getRequestURI().getRawQuery());
        return f;
    }

    private static void parse(Map<String, String> f, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }
}
