// Stand-in of the app's backend for local runs and tests: VIP prices, orders, payment results, feedback and uploads.
package com.seltania.stub;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

final class ShopRoutes {
    record VipPrice(String discountTips, boolean featured, long id, String pricing, String promotionTips,
                    String salePrice, String title) {}

    record Plan(VipPrice price, int months) {}

    record Channel(String title, String platform, String tradeType) {}

    record OrderRequest(long vipId, boolean autoPay, String payPlatform, String payTradeType, String payAppId) {}

    record Native(String qrCodeContent) {}

    record AlipayApp(String orderStr) {}

    record Alipay(AlipayApp app, Object jsapi, @SerializedName("native") Native nativeInfo) {}

    record WechatApp(String appId, String nonceStr, String packageValue, String partnerId, String sign,
                     String timeStamp, String prepayId) {}

    record Wechat(WechatApp app, @SerializedName("native") Native nativeInfo) {}

    record PayInfo(Alipay alipay, Wechat wechat) {}

    record OrderReply(String orderTransNo, String payExpiredTime, PayInfo payInfo, String transactionId) {}

    record OrderView(String amount, String money, String paidMoney, String remark, long state, String stateText,
                     String transNo, String userId) {}

    record FileReply(String url) {}

    record PaymentResult(String createdTime, OrderView order, String orderState, String payDeadlineTime,
                         long payDuration) {}

    static final List<Plan> PLANS = List.of(
            new Plan(new VipPrice("6折", true, 1, "30.00", "限时特惠", "18.00", "月度会员"), 1),
            new Plan(new VipPrice("5折", false, 2, "90.00", "", "45.00", "季度会员"), 3),
            new Plan(new VipPrice("3.6折", false, 3, "360.00", "最划算", "128.00", "年度会员"), 12));
    static final List<Channel> CHANNELS = List.of(
            new Channel("支付宝支付", "alipay", "APP"), new Channel("微信支付", "wechat", "APP"),
            new Channel("支付宝扫码支付", "alipay", "NATIVE"), new Channel("微信扫码支付", "wechat", "NATIVE"));
    static final DateTimeFormatter TRANS_NO_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final Duration PAY_WINDOW = Duration.ofMinutes(15);
    private static final Set<String> GENRES = Set.of("pictures", "videos", "attachments");
    private static final Set<String> BUSINESSES = Set.of("articles", "icons", "banner");

    private final Store store;
    private final String baseUrl;

    ShopRoutes(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(Router r) {
        r.add("GET", "user/vips/prices", c -> PLANS.stream().map(Plan::price).toList());
        r.add("GET", "user/payments/channels", c -> CHANNELS);
        r.add("POST", "user/orders", this::order);
        r.add("GET", "user/payments/results/{transactionId}", this::result);
        r.add("POST", "user/feedbacks/suggestions", this::feedback);
        r.add("POST", "user/feedbacks/complaints", this::complaint);
        r.add("POST", "file/by-simple/{genre}/{business}", this::upload);
    }

    private Object order(Call c) {
        OrderRequest req = c.body(OrderRequest.class);
        Plan plan = PLANS.stream().filter(p -> p.price().id() == req.vipId()).findFirst()
                .orElseThrow(() -> ApiException.fail("会员套餐不存在"));
        String platform = String.valueOf(req.payPlatform());
        String tradeType = String.valueOf(req.payTradeType());
        if (CHANNELS.stream().noneMatch(ch -> ch.platform().equals(platform) && ch.tradeType().equals(tradeType))) {
            throw ApiException.fail("不支持的支付方式");
        }
        Store.Order o = new Store.Order();
        o.created = LocalDateTime.now();
        o.deadline = o.created.plus(PAY_WINDOW);
        o.transactionId = store.randomHex(12);
        o.transNo = "LXZ" + o.created.format(TRANS_NO_TIME)
                + String.format("%06d", store.nextId());
        o.userId = c.user.id;
        o.vipId = plan.price().id();
        o.title = plan.price().title();
        o.amount = plan.price().salePrice();
        o.months = plan.months();
        o.platform = platform;
        o.tradeType = tradeType;
        store.orders.put(o.transactionId, o);

        Native qr = new Native(baseUrl + "/pay/qr/" + o.transactionId);
        PayInfo info;
        if (platform.equals("alipay")) {
            info = new PayInfo(tradeType.equals("APP") ? new Alipay(new AlipayApp(alipayOrderStr(o)), null, null)
                    : new Alipay(null, null, qr), null);
        } else if (tradeType.equals("APP")) {
            String appId = req.payAppId() == null || req.payAppId().isBlank() ? "wx-stub-app" : req.payAppId();
            String nonce = store.randomHex(8);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + o.transNo;
            // The sign is the uppercase MD5 of the fields in WeChat Pay's sorted order, but it
            // uses a fixed partner id and the fixed key "stub". WeChat Pay instead checks this
            // sign against the merchant's own API key, so it only has the shape of a real one.
            String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=stub-partner"
                    + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=stub");
            info = new PayInfo(null, new Wechat(new WechatApp(appId, nonce, "Sign=WXPay", "stub-partner", sign, ts, prepay), null));
        } else {
            info = new PayInfo(null, new Wechat(null, qr));
        }
        return new OrderReply(o.transNo, Store.fmt(o.deadline), info, o.transactionId);
    }

    private Object result(Call c) {
        Store.Order o = store.orders.get(c.param("transactionId"));
        if (o == null || o.userId != c.user.id) throw ApiException.fail(404, "订单不存在");
        boolean paid = o.paid != null;
        long left = paid ? 0 : Math.max(0, Duration.between(LocalDateTime.now(), o.deadline).toSeconds());
        OrderView view = new OrderView(o.amount, o.amount, paid ? o.amount : "0.00", o.title, paid ? 1 : 0,
                paid ? "已支付" : "待支付", o.transNo, String.valueOf(o.userId));
        return new PaymentResult(Store.fmt(o.created), view, paid ? "4" : "1", Store.fmt(o.deadline), left);
    }

    private String alipayOrderStr(Store.Order o) {
        // The orderStr has a fixed app_id, puts out_trade_no and total_amount at the top level,
        // and uses an MD5 of the trade number and amount as its sign. A real Alipay app-pay
        // orderStr instead carries these in biz_content, with a sign_type and an RSA signature
        // made with the merchant's private key.
        return "app_id=stub-alipay&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.transNo
                + "&total_amount=" + o.amount + "&subject=" + URLEncoder.encode(o.title, StandardCharsets.UTF_8)
                + "&sign=" + md5(o.transNo + o.amount);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object feedback(Call c) {
        String content = Call.str(c.json(), "content").trim();
        if (content.isEmpty()) throw ApiException.fail("请输入反馈内容");
        store.feedbacks.add(new BackendServer.Feedback(c.user.phone, content, Store.now()));
        return BackendServer.OK;
    }

    private record ComplaintBody(String reason, String content, String contact, List<String> pictures) {}

    private Object complaint(Call c) {
        ComplaintBody b = c.body(ComplaintBody.class);
        if ((b.reason() == null || b.reason().isBlank()) && (b.content() == null || b.content().isBlank())) {
            throw ApiException.fail("请选择投诉原因或填写投诉内容");
        }
        store.complaints.add(new BackendServer.Complaint(c.user.phone, b.reason() == null ? "" : b.reason(),
                b.content() == null ? "" : b.content(), b.contact() == null ? "" : b.contact(),
                b.pictures() == null ? List.of() : List.copyOf(b.pictures()), Store.now()));
        return BackendServer.OK;
    }

    private Object upload(Call c) {
        if (!GENRES.contains(c.param("genre")) || !BUSINESSES.contains(c.param("business"))) {
            throw ApiException.fail("不支持的文件类型");
        }
        Multipart.Part file = Multipart.parse(c.header("Content-Type"), c.body).stream()
                .filter(p -> "file".equals(p.name())).findFirst()
                .orElseThrow(() -> ApiException.fail("请选择要上传的文件"));
        String id = store.randomHex(10);
        store.files.put(id, new Store.StoredFile(file.contentType(), file.filename(), file.bytes()));
        return new FileReply(baseUrl + "/files/" + id);
    }
}
