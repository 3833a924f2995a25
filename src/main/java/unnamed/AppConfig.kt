package unnamed

// The shop and app configuration the licence server sends (shop texts, trial length, latest version
// and its download). The defaults are those LicenseManager.parseShopConfig falls back to.
data class AppConfig(
    @JvmField val title: String = "闲鱼官方自动发码",
    @JvmField val buyUrl: String = "",
    @JvmField val commandText: String = "请前往闲鱼搜索购买「显微智影Pro激活码」（付款后自动秒发）",
    @JvmField val pricingSummary: String = "月卡 / 季卡 / 年卡 / 终身版（闲鱼拍下自动发码）",
    @JvmField val supportWechat: String = "",
    @JvmField val trialDays: Int = 7,
    @JvmField val latestVersionCode: Int = 1,
    @JvmField val latestVersionName: String = "1.0.0",
    @JvmField val updateDownloadUrl: String = "https://dl.license-server.example/MicroFocusStack-Pro-latest.apk",
    @JvmField val updatePageUrl: String = "https://dl.license-server.example",
    @JvmField val updateNotes: String = ""
)
