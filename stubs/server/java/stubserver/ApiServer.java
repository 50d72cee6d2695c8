/*
 * Stand-in for the app's backend (Api.APP_DOMAIN): serves every path of the app's UserService and
 * CommonService on 127.0.0.1, keeps users, SMS codes, tokens, report templates and reports,
 * messages, balance and transactions, invoice info, addresses, invoices, provinces and cities in
 * memory and computes each answer from them. SMS cannot be sent: each code is printed to the
 * console. Payment providers cannot be reached: Alipay/WeChat orders stay unpaid, so money enters
 * an account only through credit() (an operator's manual credit) or paid() (a provider's payment
 * notice, which only tests send). Fixed data comes from
 * stubs/server/data.json; signs are checked with stubs/server/sign_public_key.txt.
 *
 * In tests: ApiServer s = ApiServer.start(0); s.port(); s.lastCode(phone); s.stop().
 * On its own: java stubserver.ApiServer PORT
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every request takes one route: exchange parses the body into a sorted parameter map and a file
 * map, then answer checks the sign and token and runs the handler found in routes. That runs
 * inside synchronized(this), as do the public lastCode, credit and paid methods, so no two of them
 * interleave and handlers change the maps and accounts without any locking of their own.
 */
public final class ApiServer {

    /** Value the app's SignUtil appends as "sign_key=..." before signing. */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /** Codes the app's callers read: success, bad request (sign, parameters), not logged in, refused. */
    static final String OK = "200", BAD = "400", LOGIN = "401", FAIL = "500";
    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000). useCode refuses a code whose age,
     * counted from Code.time, is greater than this.
     */
    static final long CODE_TTL = 10 * 60 * 1000L;
    /**
     * A 1 followed by exactly ten more digits, so eleven in all. A twelve-digit number or one
     * starting with 2 does not match. mobile() and template/change_auth_type test against it.
     */
    static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** Paths that answer without a logged-in user. */
    static final List<String> OPEN = Arrays.asList("passport/check_mobile", "passport/send_verify_code",
            "passport/register", "passport/login", "passport/reset_pass", "passport/check_version",
            "division/province", "division/city");

    // ---- state ------------------------------------------------------------------------------

    static final class Account {
        /**
         * Text fields start as "" rather than null, so displayName and profile/init read them
         * without null checks. mobile is also this account's key in accounts, and
         * profile/modify_mobile changes both together.
         */
        String mobile, pass, inviteCode, realName = "", idNo = "", orgName = "", orgBusiAddr = "", failureReason = "";
        int authType, authStatus;
        /**
         * Only settle and cancel_query (adding) and charge (subtracting) change the balance. The
         * amounts they use come through money(), so they have scale 2.
         */
        BigDecimal bal = BigDecimal.ZERO;
        /**
         * Keyed by certType "1", "2" or "3". certify looks for "1" and "2" for a person and "3"
         * for an organisation. A later upload of the same type replaces the earlier image.
         */
        final Map<String, byte[]> certImages = new HashMap<>();
        InvoiceInfo invoiceInfo;
        final List<Address> addresses = new ArrayList<>();
        final List<Msg> msgs = new ArrayList<>();
        final List<Txn> txns = new ArrayList<>();
        final List<Report> reports = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Invoice> invoices = new ArrayList<>();

        /**
         * Falls back from the real name to the organisation name to the phone number. newReport
         * stores the result as a report's authName.
         */
        String displayName() {
            return !realName.isEmpty() ? realName : !orgName.isEmpty() ? orgName : mobile;
        }
    }

    /**
     * The newest SMS code of one phone. time is stamped when the object is made, so a new sendCode
     * resets both the code and its age.
     */
    static final class Code {
        final String code;
        final long time = System.currentTimeMillis();
        /**
         * Set by useCode after a successful match, so each code passes only once.
         */
        boolean used;

        Code(String code) {
            this.code = code;
        }
    }

    /** Field names are the JSON keys of the app's Report entity. */
    static final class Report {
        String id, tplName, orderAmt, name, idNo, mobile, position, metaInput, status, authType,
                authStuffStatus, reviewStatus, socialRiskLevel, authName, createTime, completeTime;
        /**
         * Gson leaves transient fields out of answers, so deleted and paid stay on the server.
         * deleted hides a report from report() and reports() without removing it from the list.
         */
        transient boolean deleted;
        /**
         * The amount charged for this report. cancel_query refunds it when it is positive.
         */
        transient BigDecimal paid;
    }

    /**
     * A recharge order (recharge true, id prefix "jzrc") or a report order ("jzor"). A report
     * order's params keeps the query inputs, which pay_info and paid() read back to make the
     * report once the order is paid.
     */
    static final class Order {
        final String id;
        final boolean recharge;
        final BigDecimal amt;
        final long createTime = System.currentTimeMillis();
        final Map<String, String> params;
        /**
         * invoiced is set by saveInvoice. invoice/order_list and saveInvoice accept only recharge
         * orders that are paid and not yet invoiced.
         */
        boolean paid, invoiced;
        String reportId;

        Order(String id, boolean recharge, BigDecimal amt, Map<String, String> params) {
            this.id = id;
            this.recharge = recharge;
            this.amt = amt;
            this.params = params;
        }
    }

    /** Translist keys. */
    static final class Txn {
        /**
         * transStatus stays "1" for every transaction made here. transAmt is written without a
         * sign, and transType tells the app the direction.
         */
        String id, transRemark, acctBal, transAmt, transStatus = "1";
        long transCreateTime = System.currentTimeMillis();
        int transType;
    }

    /** Message keys. */
    static final class Msg {
        /**
         * The send time is the creation time in milliseconds, as text. type and read are
         * transient, so clients see them only through message/list_type's msgType and msgStatus.
         */
        String id, msgTitle, msgContent, msgSendTime = String.valueOf(System.currentTimeMillis());
        transient int type;
        transient boolean read;
    }

    /** InvoiceAddress keys. */
    static final class Address {
        String id, reciName, phoneNo, zipCode;
        List<String> reciAddr;
        /**
         * At most one address of an account has 1 here, because fillAddress clears the flag on the
         * others whenever it sets it.
         */
        int isDefault;
    }

    /** InvoiceInfo keys. */
    static final class InvoiceInfo {
        int invReleaseType;
        String invHeader = "", payTaxNo = "", corpName = "", corpAddress = "", corpMobile = "", openBank = "", bankAccount = "";
    }

    /** InvoiceDetail keys (the list's Invoice reads a part of them). */
    static final class Invoice {
        String id, invAmt, invHeader, payTaxNo, openBank, corpName, corpAddress, corpMobile, bankAccount,
                reciName, phoneNo, reciAddr, zipCode, expressName = "", expressNo = "";
        /**
         * Every invoice starts with invStatus 1 and acquMode 1, and no path here changes them.
         */
        int invStatus = 1, invReleaseType, acquMode = 1;
        long createTime = System.currentTimeMillis();
    }

    /**
     * An uploaded authorisation photo, tied to its uploader and, when reportId is not "", to one
     * report. stuff() checks both before the photo is used.
     */
    static final class Stuff {
        final Account owner;
        final String reportId;
        final byte[] image;

        Stuff(Account owner, String reportId, byte[] image) {
            this.owner = owner;
            this.reportId = reportId;
            this.image = image;
        }
    }

    /** A refused request: the code, errorCode and errorMsg the answer carries. */
    static final class Fail extends RuntimeException {
        /**
         * code is one of OK, BAD, LOGIN or FAIL, and errorCode is a finer "E..." value. failure()
         * puts both into the answer with the message, and that answer still goes out with HTTP
         * status 200.
         */
        final String code, errorCode;

        Fail(String code, String errorCode, String msg) {
            super(msg);
            this.code = code;
            this.errorCode = errorCode;
        }
    }

    /**
     * One parsed request. answer() fills user from the token before the handler runs. On OPEN
     * paths user stays null.
     */
    static final class Req {
        final String path;
        final Map<String, String> params;
        final Map<String, byte[]> files;
        Account user;

        Req(String path, Map<String, String> params, Map<String, byte[]> files) {
            this.path = path;
            this.params = params;
            this.files = files;
        }

        /**
         * Missing and blank parameters both come back as "", never null, and values are trimmed,
         * so " 1 " and "1" compare alike.
         */
        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /**
         * Refuses an empty value with BAD and a message built from what. For example,
         * need("loginPass", "密码") with no loginPass answers code "400" with errorMsg "请输入密码".
         */
        String need(String key, String what) {
            String v = p(key);
            if (v.isEmpty()) throw new Fail(BAD, "E000400", "请输入" + what);
            return v;
        }
    }

    /**
     * Returns the data part of the answer. A refusal is a thrown Fail, not a return value.
     */
    interface Handler {
        Object handle(Req r);
    }

    /**
     * HTML escaping is off, so characters such as '<', '>' and '=' in the report page or in the
     * Alipay order string reach the client as they are.
     */
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final PublicKey signKey;
    private final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    /**
     * Keyed by phone number, with only the newest code of each phone.
     */
    private final Map<String, Code> codes = new HashMap<>();
    /**
     * Token to account. Several tokens may point to one account: each login adds one, logout
     * removes one, and reset_pass removes all of that account's tokens.
     */
    private final Map<String, Account> tokens = new HashMap<>();
    /**
     * Photos keyed by the reportStuffId that template/upload_image hands out.
     */
    private final Map<String, Stuff> stuffs = new HashMap<>();
    /**
     * One counter shared by id(), message ids and address ids, so no two ids made by one server
     * are equal.
     */
    private long seq;
    private HttpServer http;
    private ExecutorService executor;

    // ---- start and stop ---------------------------------------------------------------------

    private ApiServer(Path dir) throws IOException {
        // The key text is trimmed, and the MIME decoder skips line breaks, so a base64 key wrapped
        // over several lines still decodes.
        String key = new String(Files.readAllBytes(dir.resolve("sign_public_key.txt")), StandardCharsets.UTF_8).trim();
        try {
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo RSA key. Any failure here
            // becomes an IOException, so start() fails rather than the server running without a
            // key.
            signKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(key)));
        } catch (Exception e) {
            throw new IOException("unreadable sign_public_key.txt", e);
        }
        // data.json must hold a JSON object. Handlers read its templates, divisions,
        // newestVersion, messageTypes, rechargeOffers and creditBizMode members when requests come
        // in, not here.
        data = new JsonParser().parse(new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Fills the path table that exchange reads. The lambdas run only later, on requests.
        routes();
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the data of stubs/server. */
    public static ApiServer start(int port) throws IOException {
        // dataDir() chooses the folder: the stubserver.dir property, or a search upward for
        // stubs/server/data.json.
        return start(port, dataDir());
    }

    public static ApiServer start(int port, Path dir) throws IOException {
        ApiServer s = new ApiServer(dir);
        // Bound to the loopback address only. A backlog of 0 leaves the queue length to the system
        // default.
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Four threads read bodies and write answers in parallel. The handlers themselves still
        // run one at a time under the server's lock.
        s.executor = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.executor);
        // One context catches every path; exchange looks up the handler itself.
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public int port() {
        // The port actually bound, which is how a caller of start(0) learns the free port picked.
        return http.getAddress().getPort();
    }

    /** Base URL for the app's Retrofit, e.g. http://127.0.0.1:8089/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        // Stops at once without waiting for open exchanges, then interrupts the worker threads.
        http.stop(0);
        executor.shutdownNow();
    }

    /** The newest SMS code made for this phone (used or not), or null. */
    public synchronized String lastCode(String phone) {
        // codes keeps only the newest code per phone, so after two sendCode calls this returns the
        // second code.
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /**
     * An operator's manual credit (e.g. a bank transfer booked by hand): a paid recharge order of
     * this amount, with its transaction and message.
     */
    public synchronized void credit(String phone, String amount) {
        Account a = accounts.get(phone);
        if (a == null) throw new IllegalArgumentException("unknown phone " + phone);
        // Rounded to two decimals, so "100" becomes 100.00. Text that is not a number throws Fail,
        // which reaches the caller of credit as a RuntimeException.
        BigDecimal amt = money(amount);
        Order o = new Order(id("jzrc"), true, amt, new HashMap<>());
        a.orders.add(o);
        // settle marks the order paid, raises the balance and writes the transaction and the
        // message.
        settle(a, o);
    }

    /**
     * The payment provider's notice that a recharge or report order (its out_trade_no or prepayid
     * without "wx") was paid: a recharge raises the balance, a report order makes its report. No
     * provider reaches this stand-in: only test code sends it.
     */
    public synchronized void paid(String orderId) {
        // Every account is searched because the notice carries only the order id. Orders already
        // paid are skipped, so a repeated notice for the same order changes nothing.
        for (Account a : accounts.values()) {
            for (Order o : a.orders) {
                if (!o.id.equals(orderId) || o.paid) continue;
                if (o.recharge) {
                    settle(a, o);
                } else {
                    o.paid = true;
                    // The report is made with authType "2" (SMS authorisation) and records the
                    // order amount as paid. The balance is not touched, since the money came from
                    // the provider.
                    o.reportId = newReport(a, template(o.params.get("tplId")), o.params, "2", o.amt).id;
                }
            }
        }
    }

    /**
     * The balance is raised before txn and msg run, so both show the new balance. For example, a
     * balance of 50.00 and an order of 100.00 give a transaction with acctBal 150.00 and a message
     * naming 100.00 and 150.00.
     */
    private void settle(Account a, Order o) {
        o.paid = true;
        a.bal = a.bal.add(o.amt);
        txn(a, 1, "充值", o.amt);
        msg(a, 1, "充值成功", "您已成功充值" + fmt(o.amt) + "元，当前余额" + fmt(a.bal) + "元。");
    }

    public static void main(String[] args) throws Exception {
        // Port 8089 when no argument is given; a non-numeric argument throws.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiServer s = start(port);
        System.out.println("API stand-in listening on " + s.url());
        // The main thread waits on itself, which never ends, so the server runs until the process
        // is stopped.
        Thread.currentThread().join();
    }

    static Path dataDir() {
        // The stubserver.dir property, when set, is taken as it is, without checking that
        // data.json is there.
        String p = System.getProperty("stubserver.dir");
        if (p != null) return Paths.get(p);
        List<Path> from = new ArrayList<>();
        from.add(Paths.get("").toAbsolutePath());
        try {
            // The class's code location, a class folder or jar, is a second start point, so the
            // folder is found even when the working directory lies outside the project.
            from.add(Paths.get(ApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
        }
        for (Path start : from) {
            // Walks up through each parent. Starting from /p/stubs/server/build, for example, it
            // reaches /p and returns /p/stubs/server when /p/stubs/server/data.json exists.
            for (Path d = start; d != null; d = d.getParent()) {
                if (Files.exists(d.resolve("stubs/server/data.json"))) return d.resolve("stubs/server");
            }
        }
        throw new IllegalStateException("stubs/server/data.json not found; set -Dstubserver.dir");
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        try {
            // Leading slashes are removed, so "/passport/login" and "//passport/login" both look
            // up "passport/login". A query string is not part of getPath and never affects the
            // lookup.
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "text/plain", "no such path: " + path);
                return;
            }
            // The path is checked before the method, so an unknown path answers 404 even for GET,
            // and a known one answers 405.
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only");
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // A TreeMap keeps keys sorted, and checkSign relies on that order to rebuild the
            // signed text.
            Map<String, String> params = new TreeMap<>();
            Map<String, byte[]> files = new HashMap<>();
            // Any multipart type, matched case-insensitively, goes to the multipart parser.
            // Everything else, including a missing Content-Type, is read as URL-encoded form text.
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                multipart(body, type, params, files);
            } else {
                form(new String(body, StandardCharsets.UTF_8), params);
            }
            Object answer;
            synchronized (this) {
                // The lock covers only the sign check and the handler. Parsing and writing the
                // answer happen outside it.
                answer = answer(new Req(path, params, files), h);
            }
            // answer may be a map, a list, the HTML string of view_report_jz or raw data.json
            // members. Gson writes each as JSON, so the page arrives as a JSON string.
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer));
        } catch (Fail f) {
            // A Fail caught here was thrown during parsing, for example by a multipart body
            // without a boundary, since answer() catches its own.
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(failure(f)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            // Any other runtime error, such as a malformed %-escape in a form body, answers 500
            // with the exception text and prints its trace.
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            // The exchange is closed on every outcome, including after send has already closed the
            // body.
            ex.close();
        }
    }

    /** The BaseResponse shape: code, and data or errorCode and errorMsg; view_report_jz answers its page alone. */
    private Object answer(Req r, Handler h) {
        try {
            // The sign is checked on every path, OPEN ones included, before the token is looked
            // at.
            checkSign(r.params);
            if (!OPEN.contains(r.path)) {
                // A missing token reads as "", which no login hands out, so it ends in the LOGIN
                // refusal.
                r.user = tokens.get(r.p("token"));
                if (r.user == null) throw new Fail(LOGIN, "E000401", "登录已失效，请重新登录");
            }
            Object data = h.handle(r);
            // view_report_jz answers its page without the code/data wrapper. Its refusals still
            // come in the failure shape.
            if (r.path.equals("template/view_report_jz")) return data;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", OK);
            // Handlers that return null leave a null data value. Gson by default skips null map
            // values, so such answers hold only "code".
            out.put("data", data);
            return out;
        } catch (Fail f) {
            return failure(f);
        }
    }

    private static Map<String, Object> failure(Fail f) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", f.code);
        out.put("errorCode", f.errorCode);
        out.put("errorMsg", f.getMessage());
        return out;
    }

    /** The app's SignUtil: keys sorted, sign left out, "k=v&" joined, then sign_key; SHA1withRSA, base64. */
    private void checkSign(Map<String, String> params) {
        String sign = params.get("sign");
        // A missing or empty sign is refused with E000101 before any verification is tried.
        if (sign == null || sign.isEmpty()) throw new Fail(BAD, "E000101", "缺少签名");
        StringBuilder sb = new StringBuilder();
        // Keys come in TreeMap order with sign skipped, and empty values are kept. For example,
        // {b=2, a=1, sign=...} gives "a=1&b=2&sign_key=" followed by SIGN_KEY, and that text's
        // UTF-8 bytes are verified.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().equals("sign")) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("sign_key=").append(SIGN_KEY);
        boolean ok;
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(signKey);
            s.update(sb.toString().getBytes(StandardCharsets.UTF_8));
            ok = s.verify(Base64.getMimeDecoder().decode(sign));
        } catch (Exception e) {
            ok = false;
        }
        if (!ok) throw new Fail(BAD, "E000102", "签名验证失败");
    }

    private static void form(String body, Map<String, String> params) {
        // Splitting on '&' happens before decoding, so an encoded %26 stays inside its value. A
        // pair without '=' becomes a key with "". A repeated key keeps its last value. URLDecoder
        // also turns '+' into a space.
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to params, parts with a file name to files; a part that is itself multipart is opened. */
    private static void multipart(byte[] body, String contentType, Map<String, String> params, Map<String, byte[]> files) {
        // The boundary comes from the Content-Type parameters, quoted or bare.
        String boundary = param(contentType, "boundary");
        if (boundary == null) throw new Fail(BAD, "E000400", "multipart 缺少 boundary");
        // ISO-8859-1 maps each char to one byte, so the delimiter's bytes match the raw body byte
        // for byte.
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--" straight after a delimiter marks the closing delimiter and ends the parse.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            // A part whose blank line ending the headers is missing, or lies past the part's end,
            // stops the parse. That part and every part after it are dropped.
            if (headEnd < 0 || headEnd > end) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            // Math.max keeps the range from running backwards when the part ends before its
            // content starts, which gives empty content instead of an exception.
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String disposition = null, type = null;
            for (String line : head.split("\r\n")) {
                int c = line.indexOf(':');
                if (c < 0) continue;
                // Header names are lower-cased and values trimmed. Only Content-Disposition and
                // Content-Type are used; other headers are ignored.
                String name = line.substring(0, c).trim().toLowerCase(), value = line.substring(c + 1).trim();
                if (name.equals("content-disposition")) disposition = value;
                if (name.equals("content-type")) type = value;
            }
            String name = disposition == null ? null : param(disposition, "name");
            String filename = disposition == null ? null : param(disposition, "filename");
            // A nested multipart part with its own boundary is parsed into the same two maps, so
            // its fields look as if they were top-level.
            if (type != null && type.toLowerCase().startsWith("multipart/") && param(type, "boundary") != null) {
                multipart(content, type, params, files);
            } else if (filename != null) {
                files.put(name, content);
            } else if (name != null) {
                // A part without a filename is a text field, decoded as UTF-8. Parts with no name
                // at all are dropped.
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String param(String header, String key) {
        // The key must start the header or follow a ';', case-insensitively. In 'form-data;
        // name="imgFile"; filename="a.jpg"', asking for "name" gives imgFile and does not match
        // the end of "filename", because 'e' precedes it there.
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + key + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
        if (!m.find()) return null;
        // Group 2 holds the inside of a quoted value; a bare value is only in group 1.
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        // A plain scan comparing at each start. It gives -1 when b is longer than what remains of
        // a from the start index.
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until read returns -1 (or 0), then returns every byte read.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        // The exact length is sent in the headers, so the body is written with a fixed length.
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    // ---- the paths --------------------------------------------------------------------------

    private void routes() {
        // passport: sign-up, login, codes, password reset, version
        routes.put("passport/check_mobile", r -> {
            // success: not registered (free to sign up); FAIL: registered
            String m = mobile(r.p("mobile"));
            // The inverted sense of this path: a free number answers success with no data, and a
            // registered one answers FAIL.
            if (accounts.containsKey(m)) throw new Fail(FAIL, "E010101", "该手机号已注册");
            return null;
        });
        // Any valid number gets a code, registered or not. A second request replaces the first
        // code and restarts its ten minutes.
        routes.put("passport/send_verify_code", r -> sendCode(mobile(r.p("mobile"))));
        routes.put("passport/register", r -> {
            String m = mobile(r.p("mobile"));
            if (accounts.containsKey(m)) throw new Fail(FAIL, "E010101", "该手机号已注册");
            String pass = r.need("loginPass", "密码");
            // The password is checked before the code, so a request missing its password does not
            // use up the code. The code is checked before the account exists, so a wrong code
            // creates nothing.
            useCode(m, r.need("smsVeriCode", "验证码"));
            Account a = new Account();
            a.mobile = m;
            a.pass = pass;
            // The invite code is stored as sent, "" when absent, and is never checked.
            a.inviteCode = r.p("inviteCode");
            accounts.put(m, a);
            // Every new account starts with one unread message of type 3.
            msg(a, 3, "注册成功", "欢迎注册！完成实名认证后即可发起查询。");
            return null;
        });
        routes.put("passport/login", r -> {
            String m = r.need("acctNo", "手机号");
            Account a = accounts.get(m);
            if (a == null) throw new Fail(FAIL, "E010102", "该手机号未注册");
            // "N" logs in with the password and "F" with an SMS code; any other loginType is
            // refused with BAD.
            switch (r.p("loginType")) {
                case "N":
                    if (!a.pass.equals(r.need("loginPass", "密码"))) throw new Fail(FAIL, "E010103", "账号或密码错误");
                    break;
                case "F":
                    useCode(m, r.need("smsVeriCode", "验证码"));
                    break;
                default:
                    throw new Fail(BAD, "E000400", "登录方式不正确");
            }
            // 16 random bytes, i.e. 32 hex characters. Each login adds a token, and earlier tokens
            // of the account stay valid.
            String token = hex(16);
            tokens.put(token, a);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("token", token);
            return t;
        });
        routes.put("passport/logout", r -> {
            // Only the token of this request is dropped; other logins of the account keep working.
            tokens.remove(r.p("token"));
            return null;
        });
        routes.put("passport/reset_pass", r -> {
            String m = mobile(r.p("mobile"));
            Account a = accounts.get(m);
            if (a == null) throw new Fail(FAIL, "E010102", "该手机号未注册");
            String pass = r.need("newLoginPass", "新密码");
            useCode(m, r.need("smsVeriCode", "验证码"));
            a.pass = pass;
            // Every token of the account is dropped, so all its logins end, including one made
            // before the reset.
            tokens.values().removeIf(x -> x == a);
            return null;
        });
        routes.put("passport/check_version", r -> {
            // the newest version always: the app compares it with the installed one itself
            JsonObject v = data.getAsJsonObject("newestVersion");
            Map<String, Object> out = new LinkedHashMap<>();
            // All four fields are sent as strings. A field missing from newestVersion makes
            // v.get(k) null, and that request ends in a 500.
            for (String k : new String[]{"versionNo", "updateDesc", "instPkgName", "isCompulsory"}) out.put(k, v.get(k).getAsString());
            return out;
        });

        // profile: codes of the logged-in user, phone and password change, account, certification
        routes.put("profile/send_verify_code", r -> sendCode(r.user.mobile));
        // modifyType must be 1 or 2, and either way only the current phone's code is used up.
        // Nothing else is recorded, and modify_mobile later checks a separate code sent to the new
        // number.
        routes.put("profile/check_verify_code", r -> {
            if (!r.p("modifyType").matches("[12]")) throw new Fail(BAD, "E000400", "modifyType 不正确");
            useCode(r.user.mobile, r.need("smsVeriCode", "验证码"));
            return null;
        });
        routes.put("profile/modify_mobile", r -> {
            String m = mobile(r.p("mobile"));
            if (m.equals(r.user.mobile)) throw new Fail(FAIL, "E020101", "新手机号不能与原手机号相同");
            if (accounts.containsKey(m)) throw new Fail(FAIL, "E010101", "该手机号已注册");
            useCode(m, r.need("smsVeriCode", "验证码"));
            // The account is re-keyed under the new number. Tokens point to the Account object
            // itself, so open logins carry over.
            accounts.remove(r.user.mobile);
            r.user.mobile = m;
            accounts.put(m, r.user);
            msg(r.user, 3, "手机号已更换", "您的登录手机号已更换为" + m + "。");
            return null;
        });
        routes.put("profile/modify_login_pass", r -> {
            // The old password must match before the new one, taken as sent, replaces it.
            if (!r.user.pass.equals(r.need("loginPass", "原密码"))) throw new Fail(FAIL, "E020102", "原密码错误");
            r.user.pass = r.need("newLoginPass", "新密码");
            return null;
        });
        routes.put("profile/init", r -> {
            Account a = r.user;
            Map<String, Object> c = new LinkedHashMap<>();
            // unreadMsg is 1 if any message of the account is unread and 0 otherwise.
            c.put("unreadMsg", a.msgs.stream().anyMatch(x -> !x.read) ? 1 : 0);
            c.put("email", "");
            c.put("authType", a.authType);
            c.put("orgName", a.orgName);
            c.put("orgBusiAddr", a.orgBusiAddr);
            c.put("idNo", a.idNo);
            c.put("authStatus", a.authStatus);
            c.put("failureReason", a.failureReason);
            c.put("acctBal", fmt(a.bal));
            c.put("mobile", a.mobile);
            c.put("name", a.realName);
            return c;
        });
        routes.put("profile/upload_image", r -> {
            String type = r.p("certType");
            // Only cert types 1, 2 and 3 are stored; certify reads them by these keys.
            if (!type.matches("[123]")) throw new Fail(BAD, "E000400", "证件类型不正确");
            r.user.certImages.put(type, image(r));
            return null;
        });
        routes.put("profile/save_auth_info", this::certify);

        // divisions
        routes.put("division/province", r -> divisions(data.getAsJsonArray("divisions")));
        routes.put("division/city", r -> {
            // The id is searched at any depth, so a city's id returns its children. A division
            // without children gives an empty list.
            JsonObject d = division(data.getAsJsonArray("divisions"), r.need("id", "区域编号"));
            if (d == null) throw new Fail(FAIL, "E040101", "区域不存在");
            return divisions(d.has("children") ? d.getAsJsonArray("children") : new JsonArray());
        });

        // templates, queries, orders and reports
        routes.put("template/list", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("creditBizMode", data.get("creditBizMode").getAsString());
            out.put("tplList", data.get("templates"));
            return out;
        });
        routes.put("template/list_info", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("acctBal", fmt(r.user.bal));
            out.put("tplList", data.get("templates"));
            return out;
        });
        routes.put("template/upload_image", r -> {
            String reportId = r.p("reportId");
            // A reportId, when given, must name a live report of the caller, else the request
            // fails. The photo is then tied to that report; otherwise it is tied to none.
            if (!reportId.isEmpty()) report(r);
            String id = id("jzst");
            stuffs.put(id, new Stuff(r.user, reportId, image(r)));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("reportStuffId", id);
            return out;
        });
        routes.put("template/query_report", r -> {
            JsonObject tpl = template(r.need("tplId", "模板"));
            String authType = r.p("authType");
            // Only 2 (SMS authorisation) and 3 (photo letter) are accepted on this path.
            if (!authType.matches("[23]")) throw new Fail(BAD, "E000400", "授权方式不正确");
            // The photo is checked before any money is taken, so a bad stuffId leaves the balance
            // and orders as they were.
            Stuff stuff = authType.equals("3") ? stuff(r, null) : null;
            // inputs checks name and mobile and copies every parameter, token and sign included,
            // into the order and report params.
            Map<String, String> params = inputs(r);
            BigDecimal amt = money(tpl.get("chargeAmt").getAsString());
            // charge runs before the order exists, so a refusal such as a low balance leaves
            // neither order nor report behind.
            charge(r.user, amt, tpl);
            Order o = new Order(id("jzor"), false, amt, params);
            o.paid = true;
            r.user.orders.add(o);
            Report rep = newReport(r.user, tpl, params, authType, amt);
            o.reportId = rep.id;
            // With a photo letter the report completes at once. With SMS authorisation it stays at
            // status "1".
            if (stuff != null) acceptStuff(r.user, rep, stuff);
            return orderAnswer(o);
        });
        routes.put("template/quick_query_report", r -> {
            JsonObject tpl = template(r.need("tplId", "模板"));
            Map<String, String> params = inputs(r);
            BigDecimal amt = money(tpl.get("chargeAmt").getAsString());
            charge(r.user, amt, tpl);
            Order o = new Order(id("jzor"), false, amt, params);
            o.paid = true;
            r.user.orders.add(o);
            Report rep = newReport(r.user, tpl, params, "1", amt);
            o.reportId = rep.id;
            // Quick queries use authType "1" and are completed in the same request.
            complete(r.user, rep);
            return orderAnswer(o);
        });
        routes.put("credit_report_order/create", r -> {
            JsonObject tpl = template(r.need("tplId", "模板"));
            // An empty authType defaults to "2", and any other value is refused.
            String authType = r.p("authType").isEmpty() ? "2" : r.p("authType");
            if (!authType.equals("2")) throw new Fail(BAD, "E000400", "授权方式不正确");
            Map<String, String> params = inputs(r);
            // The order stays unpaid until pay_info with channel 3 or paid() settles it.
            Order o = new Order(id("jzor"), false, money(tpl.get("chargeAmt").getAsString()), params);
            r.user.orders.add(o);
            return orderAnswer(o);
        });
        routes.put("credit_report_order/pay_info", r -> {
            Order o = order(r.user, r.need("orderId", "订单号"));
            // Recharge orders are answered with the same not-found error, so only report orders
            // pass.
            if (o.recharge) throw new Fail(FAIL, "E050101", "订单不存在");
            if (o.paid) throw new Fail(FAIL, "E050102", "订单已支付");
            String chnl = r.need("payChnl", "支付方式");
            // Channel 3 pays from the balance. charge checks certification and balance first, and
            // only then is the order marked paid and its report made.
            if (chnl.equals("3")) {
                JsonObject tpl = template(o.params.get("tplId"));
                charge(r.user, o.amt, tpl);
                o.paid = true;
                o.reportId = newReport(r.user, tpl, o.params, "2", o.amt).id;
                return null;
            }
            // Channels 1 and 2 only return payment data; the order stays unpaid here.
            return payData(o, chnl, "查询报告");
        });
        // A non-empty name keeps reports whose candidate name contains it as a substring.
        routes.put("template/list_report", r -> page(r, reports(r.user, r.p("name"))));
        routes.put("template/list_sign", r -> page(r, reports(r.user, "")));
        routes.put("template/view_report_jz", r -> {
            Report rep = report(r);
            // Only status "4" reports have a page. completeTime is set by complete(), which also
            // sets that status.
            if (!"4".equals(rep.status)) throw new Fail(FAIL, "E060103", "报告生成中，请稍后查看");
            return "<html><head><meta charset=\"utf-8\"><title>" + rep.tplName + "</title></head><body>"
                    + "<h3>" + rep.tplName + "</h3><p>候选人：" + rep.name + "</p><p>手机号：" + rep.mobile + "</p>"
                    + "<p>社会风险等级：" + rep.socialRiskLevel + "</p><p>完成时间："
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(rep.completeTime)))
                    + "</p></body></html>";
        });
        routes.put("template/del_report", r -> {
            Report rep = report(r);
            // Only cancelled ("3") or completed ("4") reports can be deleted; deletion just hides
            // them.
            if (!rep.status.matches("[34]")) throw new Fail(FAIL, "E060104", "进行中的订单请先取消");
            rep.deleted = true;
            return null;
        });
        routes.put("template/cancel_query", r -> {
            Report rep = report(r);
            // Moving to "3" takes the report out of this set, so a second cancel is refused and
            // the refund happens once.
            if (!rep.status.matches("[129]")) throw new Fail(FAIL, "E060105", "该订单不能取消");
            rep.status = "3";
            // For example, with paid 30.00 and a balance of 70.00 the balance becomes 100.00, and
            // a type 4 transaction records 30.00 with acctBal 100.00.
            if (rep.paid != null && rep.paid.signum() > 0) {
                r.user.bal = r.user.bal.add(rep.paid);
                txn(r.user, 4, "退款", rep.paid);
                msg(r.user, 2, "退款通知", "您取消的「" + rep.tplName + "」查询已退款" + fmt(rep.paid) + "元，当前余额" + fmt(r.user.bal) + "元。");
            }
            return null;
        });
        routes.put("template/send_again", r -> {
            Report rep = report(r);
            // Status "2" means already reminded. Only status "1" reports with SMS authorisation
            // can be reminded, and they move to "2".
            if (rep.status.equals("2")) throw new Fail(FAIL, "E060106", "已催促过候选人，请耐心等待");
            if (!rep.status.equals("1") || !"2".equals(rep.authType)) throw new Fail(FAIL, "E060107", "该订单无需催促");
            rep.status = "2";
            return null;
        });
        routes.put("template/change_auth_type", r -> {
            Report rep = report(r);
            if (!rep.status.matches("[129]")) throw new Fail(FAIL, "E070102", "当前状态不能更改授权方式");
            switch (r.p("authType")) {
                case "2":
                    // Switching to SMS authorisation needs a valid mobile and a non-empty name on
                    // the report itself.
                    if (!MOBILE.matcher(rep.mobile).matches() || rep.name.isEmpty())
                        throw new Fail(FAIL, "E070101", "候选人姓名或手机号校验不通过");
                    rep.authType = "2";
                    rep.authStuffStatus = "0";
                    break;
                case "3":
                    // The photo must be the caller's and either untied or tied to this report.
                    // acceptStuff then completes the report at once.
                    acceptStuff(r.user, rep, stuff(r, rep.id));
                    break;
                default:
                    throw new Fail(BAD, "E000400", "授权方式不正确");
            }
            return null;
        });

        // messages
        routes.put("message/list_type", r -> {
            List<Object> out = new ArrayList<>();
            // Types come in data.json's order, and a type with no message is left out.
            for (JsonElement e : data.getAsJsonArray("messageTypes")) {
                int type = e.getAsJsonObject().get("msgType").getAsInt();
                Msg newest = null;
                boolean unread = false;
                for (Msg m : r.user.msgs) {
                    if (m.type != type) continue;
                    // Messages are kept in insertion order, so the last match is the newest.
                    newest = m;
                    unread |= !m.read;
                }
                if (newest == null) continue;
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("msgType", type);
                t.put("msgTitle", e.getAsJsonObject().get("msgTitle").getAsString());
                t.put("msgContent", newest.msgContent);
                t.put("msgSendTime", newest.msgSendTime);
                // msgStatus 1 if any message of the type is unread, 2 if all are read.
                t.put("msgStatus", unread ? 1 : 2);
                out.add(t);
            }
            return out;
        });
        routes.put("message/list_msg", r -> {
            int type = integer(r.need("msgType", "消息类型"));
            List<Msg> of = new ArrayList<>();
            // Walked from the end of the list, so the newest message comes first.
            for (int i = r.user.msgs.size() - 1; i >= 0; i--) if (r.user.msgs.get(i).type == type) of.add(r.user.msgs.get(i));
            List<Msg> page = page(r, of);
            // Only the messages on the returned page become read.
            for (Msg m : page) m.read = true;
            return page;
        });
        routes.put("message/delete", r -> {
            // Ids are comma-separated and trimmed. Every id is checked before any is removed, so
            // one unknown id deletes nothing.
            List<String> ids = Arrays.asList(r.need("msgIds", "消息").split(","));
            for (String id : ids) {
                if (r.user.msgs.stream().noneMatch(m -> m.id.equals(id.trim()))) throw new Fail(FAIL, "E080101", "消息不存在");
            }
            r.user.msgs.removeIf(m -> ids.stream().anyMatch(id -> id.trim().equals(m.id)));
            return null;
        });

        // account: recharge offers, recharge orders, transactions
        routes.put("account/activity_list", r -> data.get("rechargeOffers"));
        routes.put("account/recharge", r -> {
            BigDecimal amt = null;
            for (JsonElement e : data.getAsJsonArray("rechargeOffers")) {
                // A matching offer's rechargeAmt wins over a rechargeAmt parameter. If offer "1"
                // has 100, for example, activityId 1 charges 100.00 whatever rechargeAmt says.
                if (e.getAsJsonObject().get("id").getAsString().equals(r.p("activityId"))) amt = money(e.getAsJsonObject().get("rechargeAmt").getAsString());
            }
            if (amt == null && !r.p("rechargeAmt").isEmpty()) amt = money(r.p("rechargeAmt"));
            // Zero, negative or missing amounts are refused.
            if (amt == null || amt.signum() <= 0) throw new Fail(BAD, "E000400", "请选择充值金额");
            Order o = new Order(id("jzrc"), true, amt, new HashMap<>());
            r.user.orders.add(o);
            // Only channels 1 and 2 are valid here; there is no balance channel for recharges.
            return payData(o, r.need("payChnl", "支付方式"), "账户充值");
        });
        routes.put("account/trans_list", r -> {
            List<Txn> of = new ArrayList<>();
            for (int i = r.user.txns.size() - 1; i >= 0; i--) {
                Txn t = r.user.txns.get(i);
                // An empty transType lists every type. The list runs newest first.
                if (r.p("transType").isEmpty() || String.valueOf(t.transType).equals(r.p("transType"))) of.add(t);
            }
            return page(r, of);
        });

        // invoices
        routes.put("invoice/order_list", r -> {
            List<Map<String, Object>> of = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = r.user.orders.size() - 1; i >= 0; i--) {
                Order o = r.user.orders.get(i);
                // amtSum adds up every invoiceable order, not just those on the returned page.
                if (!o.recharge || !o.paid || o.invoiced) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderId", o.id);
                // Amounts go out as JSON numbers here, unlike the two-decimal strings that fmt
                // gives elsewhere.
                m.put("orderAmt", o.amt.doubleValue());
                m.put("createTime", o.createTime);
                of.add(m);
                sum = sum.add(o.amt);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("amtSum", sum.doubleValue());
            out.put("orderList", page(r, of));
            return out;
        });
        // The whole list is returned, without paging.
        routes.put("invoice/invoice_address_list", r -> r.user.addresses);
        routes.put("invoice/invoice_address_add", r -> {
            // At most five addresses per account.
            if (r.user.addresses.size() >= 5) throw new Fail(FAIL, "E090101", "最多只能添加五条地址！");
            Address a = new Address();
            a.id = String.valueOf(++seq);
            fillAddress(r, a);
            r.user.addresses.add(a);
            return null;
        });
        routes.put("invoice/invoice_address_modify", r -> {
            fillAddress(r, address(r));
            return null;
        });
        routes.put("invoice/invoice_address_delete", r -> {
            // Removing the default address leaves the account with no default.
            r.user.addresses.remove(address(r));
            return null;
        });
        // Gives null until invoice info has been added, and the answer then holds only "code".
        routes.put("invoice/invoice_info_view", r -> r.user.invoiceInfo);
        routes.put("invoice/invoice_info_add", r -> {
            // Info can be added once; after that it is changed through invoice_info_modify.
            if (r.user.invoiceInfo != null) throw new Fail(FAIL, "E090102", "发票信息已存在，请修改");
            r.user.invoiceInfo = invoiceInfo(r);
            return null;
        });
        routes.put("invoice/invoice_info_modify", r -> {
            if (r.user.invoiceInfo == null) throw new Fail(FAIL, "E090103", "暂无发票信息，请先添加");
            r.user.invoiceInfo = invoiceInfo(r);
            return null;
        });
        routes.put("invoice/save_invoice", this::saveInvoice);
        routes.put("invoice/invoice_list", r -> {
            // A reversed copy, so the newest invoice comes first without changing the stored
            // order.
            List<Invoice> of = new ArrayList<>(r.user.invoices);
            java.util.Collections.reverse(of);
            return page(r, of);
        });
        routes.put("invoice/invoice_Info", r -> {
            String id = r.need("invoiceId", "发票编号");
            for (Invoice i : r.user.invoices) if (i.id.equals(id)) return i;
            throw new Fail(FAIL, "E090104", "发票不存在");
        });
    }

    // ---- rules ------------------------------------------------------------------------------

    private Object sendCode(String mobile) {
        // Uniform over 0 to 999999 and padded to six digits, so 4821 becomes "004821".
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new Code(code));
        // Printing is the only way the code leaves the server; tests read it with lastCode.
        System.out.println("[SMS] " + mobile + " 验证码 " + code);
        return null;
    }

    private void useCode(String mobile, String given) {
        Code c = codes.get(mobile);
        if (c == null) throw new Fail(FAIL, "E010201", "请先获取验证码");
        // A used code and an expired code give the same error. A wrong code, handled below, leaves
        // the code open for another try.
        if (c.used || System.currentTimeMillis() - c.time > CODE_TTL) throw new Fail(FAIL, "E010202", "验证码已失效，请重新获取");
        if (!c.code.equals(given)) throw new Fail(FAIL, "E010203", "验证码错误");
        // Marked used only after every check passes.
        c.used = true;
    }

    /** Certification is reviewed at once by the checks a backend can make itself. */
    private Object certify(Req r) {
        // The submitted fields are stored even when review fails, so profile/init shows what was
        // sent along with failureReason.
        Account a = r.user;
        String reason = null;
        switch (r.p("authType")) {
            case "1":
                a.authType = 1;
                a.realName = r.need("realName", "真实姓名");
                // Upper-casing lets a trailing lower-case 'x' pass the check.
                a.idNo = r.need("idNo", "身份证号").toUpperCase();
                if (!idNoValid(a.idNo)) reason = "身份证号码校验不通过";
                else if (!a.certImages.containsKey("1") || !a.certImages.containsKey("2")) reason = "请上传身份证正反面照片";
                break;
            case "2":
                a.authType = 2;
                a.orgName = r.need("orgName", "单位名称");
                a.orgBusiAddr = r.p("orgBusiAddr");
                // The contact person is stored as realName, so displayName shows it in preference
                // to orgName.
                a.realName = r.p("orgLinkman");
                switch (r.p("orgAuthWay")) {
                    case "1":
                        if (!r.p("socialCreditCode").matches("[0-9A-Za-z]{18}")) reason = "统一社会信用代码应为18位";
                        else if (!a.certImages.containsKey("3")) reason = "请上传营业执照照片";
                        break;
                    case "2":
                        if (r.p("orgBusiLic").isEmpty()) reason = "请填写营业执照注册号";
                        else if (!a.certImages.containsKey("3")) reason = "请上传营业执照照片";
                        break;
                    case "3":
                        if (r.p("orgBusiLic").isEmpty()) reason = "请填写事业单位法人证书号";
                        break;
                    default:
                        throw new Fail(BAD, "E000400", "认证方式不正确");
                }
                break;
            default:
                throw new Fail(BAD, "E000400", "认证类型不正确");
        }
        // 2 means passed and 3 failed. A failed account may call save_auth_info again, and each
        // call replaces the result and adds a message.
        a.authStatus = reason == null ? 2 : 3;
        a.failureReason = reason == null ? "" : reason;
        msg(a, 3, reason == null ? "实名认证通过" : "实名认证未通过",
                reason == null ? "您的实名认证已审核通过，现在可以发起查询了。" : "您的实名认证未通过，原因：" + reason);
        return null;
    }

    /** 18-digit resident ID: digits, date of birth and the ISO 7064 check character. */
    static boolean idNoValid(String id) {
        if (!id.matches("\\d{17}[0-9X]")) return false;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            // Strict parsing rejects impossible dates: "19990230" fails where lenient parsing
            // would roll over into March.
            f.parse(id.substring(6, 14));
        } catch (Exception e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        // The first 17 digits, each times its weight, summed.
        for (int i = 0; i < 17; i++) s += (id.charAt(i) - '0') * w[i];
        // The remainder picks the check character from the table; for example, a remainder of 2
        // requires 'X' as the last character.
        return "10X98765432".charAt(s % 11) == id.charAt(17);
    }

    private JsonObject template(String tplId) {
        for (JsonElement e : data.getAsJsonArray("templates")) {
            // tplId values in data.json are compared as strings.
            if (e.getAsJsonObject().get("tplId").getAsString().equals(tplId)) return e.getAsJsonObject();
        }
        throw new Fail(FAIL, "E060101", "模板不存在");
    }

    /** The candidate's inputs of a query: name and mobile are needed for the authorisation SMS. */
    private Map<String, String> inputs(Req r) {
        // Name is required. mobile must pass MOBILE, since the candidate's authorisation SMS goes
        // to it.
        r.need("name", "姓名");
        mobile(r.p("mobile"));
        return new HashMap<>(r.params);
    }

    private void charge(Account a, BigDecimal amt, JsonObject tpl) {
        // Certification is checked first, then the balance. A balance of 20.00 against 30.00 is
        // refused with E030001, and nothing changes.
        if (a.authStatus != 2) throw new Fail(FAIL, "E030002", "请先完成实名认证");
        if (a.bal.compareTo(amt) < 0) throw new Fail(FAIL, "E030001", "账户余额不足，请先充值");
        a.bal = a.bal.subtract(amt);
        String tplName = tpl.get("tplName").getAsString();
        txn(a, 13, "查询费用", amt); // unsigned: the app signs amounts by transType
        msg(a, 2, "消费提醒", "您查询「" + tplName + "」支付" + fmt(amt) + "元，当前余额" + fmt(a.bal) + "元。");
    }

    private Report newReport(Account a, JsonObject tpl, Map<String, String> params, String authType, BigDecimal paid) {
        Report rep = new Report();
        rep.id = id("jzrp");
        rep.tplName = tpl.get("tplName").getAsString();
        // orderAmt shows the amount paid, at two decimals.
        rep.orderAmt = fmt(paid);
        rep.name = params.getOrDefault("name", "").trim();
        rep.idNo = params.getOrDefault("idNo", "").trim();
        rep.mobile = params.getOrDefault("mobile", "").trim();
        rep.position = params.getOrDefault("position", "").trim();
        // metaInput is JSON with keys always in the order name, idNo, mobile, position, missing
        // ones as "".
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put("name", rep.name);
        meta.put("idNo", rep.idNo);
        meta.put("mobile", rep.mobile);
        meta.put("position", rep.position);
        rep.metaInput = gson.toJson(meta);
        // Reports start pending at status "1" with an empty risk level. complete() sets the
        // finished values.
        rep.status = "1";
        rep.authType = authType;
        rep.authStuffStatus = "0";
        rep.reviewStatus = "1";
        rep.socialRiskLevel = "";
        rep.authName = a.displayName();
        rep.createTime = String.valueOf(System.currentTimeMillis());
        rep.paid = paid;
        a.reports.add(rep);
        return rep;
    }

    /** An offline authorisation letter (a non-empty photo, see image()) is accepted and the report is made. */
    private void acceptStuff(Account a, Report rep, Stuff s) {
        // Marks the report as authorised by a photo letter that is already accepted, then
        // completes it.
        rep.authType = "3";
        rep.authStuffStatus = "2";
        complete(a, rep);
    }

    private void complete(Account a, Report rep) {
        // The risk level is always "无风险". completeTime is what view_report_jz formats.
        rep.status = "4";
        rep.socialRiskLevel = "无风险";
        rep.completeTime = String.valueOf(System.currentTimeMillis());
        msg(a, 3, "报告已生成", "候选人" + rep.name + "的「" + rep.tplName + "」报告已生成。");
    }

    private Stuff stuff(Req r, String reportId) {
        Stuff s = stuffs.get(r.need("stuffId", "授权书照片"));
        // The photo must exist and belong to the caller. When a reportId is given and the photo is
        // tied to a report, that must be the same report. With a null reportId any photo of the
        // caller passes.
        if (s == null || s.owner != r.user || (reportId != null && !s.reportId.isEmpty() && !s.reportId.equals(reportId)))
            throw new Fail(FAIL, "E070104", "授权书照片不存在");
        return s;
    }

    private Report report(Req r) {
        String id = r.need("reportId", "报告编号");
        // Deleted reports count as missing.
        for (Report rep : r.user.reports) if (rep.id.equals(id) && !rep.deleted) return rep;
        throw new Fail(FAIL, "E060102", "报告不存在");
    }

    private List<Report> reports(Account a, String name) {
        List<Report> out = new ArrayList<>();
        // Newest first; an empty name keeps every report that is not deleted.
        for (int i = a.reports.size() - 1; i >= 0; i--) {
            Report rep = a.reports.get(i);
            if (!rep.deleted && (name.isEmpty() || rep.name.contains(name))) out.add(rep);
        }
        return out;
    }

    private Order order(Account a, String id) {
        // Only the caller's own orders are searched, so another account's order id is not found.
        for (Order o : a.orders) if (o.id.equals(id)) return o;
        throw new Fail(FAIL, "E050101", "订单不存在");
    }

    private static Map<String, Object> orderAnswer(Order o) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("orderId", o.id);
        // reportId is present only once a report exists for the order.
        if (o.reportId != null) out.put("reportId", o.reportId);
        return out;
    }

    /** What a client needs to start paying an order: 1 Alipay's order string, 2 WeChat's prepay data. */
    private Object payData(Order o, String chnl, String subject) {
        switch (chnl) {
            case "1":
                // For example, "out_trade_no=jzor...&total_amount=30.00&subject=查询报告". It is
                // neither URL-encoded nor signed here.
                return "out_trade_no=" + o.id + "&total_amount=" + fmt(o.amt) + "&subject=" + subject;
            case "2":
                // A TreeMap, so the text to sign lists the keys alphabetically: noncestr, package,
                // partnerid, prepayid, timestamp.
                Map<String, Object> p = new TreeMap<>();
                p.put("noncestr", hex(16));
                p.put("package", "Sign=WXPay");
                p.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
                // The order id behind a "wx" prefix; paid() takes the id without the prefix.
                p.put("prepayid", "wx" + o.id);
                // Seconds, not milliseconds.
                p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, Object> e : p.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
                // Uppercase MD5 hex of "k=v&...key=..." built from the five fields. sign is added
                // only after the text is built, so it is not part of what it signs.
                p.put("sign", md5(sb.append("key=YOUR_WECHAT_API_KEY").toString()).toUpperCase());
                return p;
            default:
                throw new Fail(BAD, "E000400", "支付方式不正确");
        }
    }

    private Object saveInvoice(Req r) {
        Account a = r.user;
        Address addr = null;
        // The address must be one of the caller's own.
        for (Address x : a.addresses) if (x.id.equals(r.need("invAddrId", "收票地址"))) addr = x;
        if (addr == null) throw new Fail(FAIL, "E090105", "收票地址不存在");
        if (a.invoiceInfo == null) throw new Fail(FAIL, "E090103", "暂无发票信息，请先添加");
        List<Order> orders = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : r.need("orderList", "开票订单").split(",")) {
            Order o = order(a, id.trim());
            // A listed order must be paid and not yet invoiced, and the same id listed twice is
            // refused.
            if (!o.recharge || !o.paid || o.invoiced || orders.contains(o)) throw new Fail(FAIL, "E090106", "订单" + o.id + "不能开票");
            orders.add(o);
            sum = sum.add(o.amt);
        }
        // compareTo ignores scale, so orders of 600.00 and 500.00 match an invAmt of "1100". The
        // amount is checked before the minimum below.
        if (sum.compareTo(money(r.need("invAmt", "开票金额"))) != 0) throw new Fail(FAIL, "E090107", "开票金额与订单金额不符");
        // Invoices need a total of at least 1000.
        if (sum.compareTo(new BigDecimal("1000")) < 0) throw new Fail(FAIL, "E090108", "满1000元才可申请开票");
        InvoiceInfo info = a.invoiceInfo;
        Invoice inv = new Invoice();
        inv.id = id("jzin");
        inv.invAmt = fmt(sum);
        inv.invReleaseType = info.invReleaseType;
        // Company invoices (type 1) use the company name as their header.
        inv.invHeader = info.invReleaseType == 1 ? info.corpName : info.invHeader;
        inv.payTaxNo = info.payTaxNo;
        inv.corpName = info.corpName;
        inv.corpAddress = info.corpAddress;
        inv.corpMobile = info.corpMobile;
        inv.openBank = info.openBank;
        inv.bankAccount = info.bankAccount;
        inv.reciName = addr.reciName;
        inv.phoneNo = addr.phoneNo;
        inv.reciAddr = String.join(" ", addr.reciAddr);
        inv.zipCode = addr.zipCode;
        a.invoices.add(inv);
        // Orders are marked only after every check has passed, so a refused request changes
        // nothing.
        for (Order o : orders) o.invoiced = true;
        msg(a, 3, "发票申请已提交", "您申请的" + fmt(sum) + "元发票正在开具，开具后将邮寄至" + inv.reciAddr + "。");
        return null;
    }

    private InvoiceInfo invoiceInfo(Req r) {
        InvoiceInfo i = new InvoiceInfo();
        // Type 1 needs all company details and type 2 only a header and tax number. The new object
        // replaces the old one whole, so fields not needed for the type are "".
        switch (r.p("invReleaseType")) {
            case "1":
                i.invReleaseType = 1;
                i.corpName = r.need("corpName", "公司名称");
                i.corpAddress = r.need("corpAddress", "公司地址");
                i.corpMobile = r.need("corpMobile", "公司电话");
                i.openBank = r.need("openBank", "开户银行");
                i.bankAccount = r.need("bankAccount", "开户账号");
                i.payTaxNo = r.need("payTaxNo", "纳税人识别号");
                break;
            case "2":
                i.invReleaseType = 2;
                i.invHeader = r.need("invHeader", "发票抬头");
                i.payTaxNo = r.need("payTaxNo", "纳税人识别号");
                break;
            default:
                throw new Fail(BAD, "E000400", "发票类型不正确");
        }
        return i;
    }

    private Address address(Req r) {
        String id = r.need("id", "地址编号");
        for (Address a : r.user.addresses) if (a.id.equals(id)) return a;
        throw new Fail(FAIL, "E090105", "收票地址不存在");
    }

    /** reciAddr comes as "省 市 区 街道": the leading division names are split off, the rest is the street. */
    private void fillAddress(Req r, Address a) {
        a.reciName = r.need("reciName", "收件人姓名");
        a.phoneNo = mobile(r.p("phoneNo"));
        a.zipCode = r.need("zipCode", "邮政编码");
        if (!a.zipCode.matches("\\d{6}")) throw new Fail(BAD, "E000400", "请填写有效邮政编码");
        // For example, "A B C Road 1", where A and B are division names in data.json and C is not,
        // gives ["A", "B", "C Road 1"]. The last word always goes to the street.
        String[] words = r.need("reciAddr", "地址").split("\\s+");
        List<String> parts = new ArrayList<>();
        int i = 0;
        for (; i < words.length - 1 && divisionNamed(data.getAsJsonArray("divisions"), words[i]); i++) parts.add(words[i]);
        parts.add(String.join(" ", Arrays.copyOfRange(words, i, words.length)));
        a.reciAddr = parts;
        a.isDefault = "1".equals(r.p("isDefault")) ? 1 : 0;
        // Setting a default clears the flag on every other address of the account.
        if (a.isDefault == 1) for (Address x : r.user.addresses) if (x != a) x.isDefault = 0;
    }

    private static boolean divisionNamed(JsonArray list, String name) {
        for (JsonElement e : list) {
            JsonObject d = e.getAsJsonObject();
            // Names are matched at any depth of the division tree.
            if (d.get("name").getAsString().equals(name)) return true;
            if (d.has("children") && divisionNamed(d.getAsJsonArray("children"), name)) return true;
        }
        return false;
    }

    private static JsonObject division(JsonArray list, String id) {
        for (JsonElement e : list) {
            JsonObject d = e.getAsJsonObject();
            // Depth-first: a division's own id is checked before its children.
            if (d.get("id").getAsString().equals(id)) return d;
            JsonObject in = d.has("children") ? division(d.getAsJsonArray("children"), id) : null;
            if (in != null) return in;
        }
        return null;
    }

    private static List<Map<String, String>> divisions(JsonArray list) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : list) {
            Map<String, String> d = new LinkedHashMap<>();
            // Only id and name go out; children are fetched with division/city.
            d.put("id", e.getAsJsonObject().get("id").getAsString());
            d.put("name", e.getAsJsonObject().get("name").getAsString());
            out.add(d);
        }
        return out;
    }

    private void txn(Account a, int type, String remark, BigDecimal amt) {
        Txn t = new Txn();
        t.id = id("jztr");
        t.transType = type;
        t.transRemark = remark;
        t.transAmt = fmt(amt);
        // acctBal is read after the caller has changed the balance, so it shows the balance after
        // this transaction.
        t.acctBal = fmt(a.bal);
        a.txns.add(t);
    }

    private void msg(Account a, int type, String title, String content) {
        Msg m = new Msg();
        // Message ids come from the same seq as every other id.
        m.id = String.valueOf(++seq);
        m.type = type;
        m.msgTitle = title;
        m.msgContent = content;
        a.msgs.add(m);
    }

    /** pageNo from 1, pageSize 10 unless given. */
    private static <T> List<T> page(Req r, List<T> all) {
        int no = r.p("pageNo").isEmpty() ? 1 : integer(r.p("pageNo"));
        int size = r.p("pageSize").isEmpty() ? 10 : integer(r.p("pageSize"));
        if (no < 1 || size < 1) throw new Fail(BAD, "E000400", "分页参数不正确");
        // With 25 items and pageSize 10, pageNo 3 gives items 20 to 24 (5 items), and pageNo 4
        // starts at min(30, 25) = 25 and gives an empty page.
        int from = Math.min((no - 1) * size, all.size());
        // A copy, so the returned page is cut off from later changes to the list.
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static byte[] image(Req r) {
        byte[] img = r.files.get("imgFile");
        // The file must come in a part named imgFile and must not be empty.
        if (img == null || img.length == 0) throw new Fail(BAD, "E000400", "请上传图片");
        return img;
    }

    private static String mobile(String m) {
        if (!MOBILE.matcher(m).matches()) throw new Fail(BAD, "E000400", "请输入正确的手机号");
        return m;
    }

    private static int integer(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(BAD, "E000400", "参数格式不正确：" + s);
        }
    }

    private static BigDecimal money(String s) {
        try {
            // HALF_UP to two decimals, so "0.005" becomes 0.01. Exponent forms are accepted, so
            // "1e2" becomes 100.00.
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(BAD, "E000400", "金额格式不正确：" + s);
        }
    }

    private static String fmt(BigDecimal b) {
        // The same rounding as money(), printed without exponent, e.g. 100.00 as "100.00".
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private String id(String prefix) {
        // Prefix, today's date and a six-digit seq, so seq 42 gives the prefix, then yyyyMMdd,
        // then "000042". Past 999999 the number simply grows longer.
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", ++seq);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        // Two lower-case hex digits per byte.
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            // Wrapped as unchecked, since MessageDigest.getInstance throws a checked exception.
            throw new IllegalStateException(e);
        }
    }
}
