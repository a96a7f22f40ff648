/*
 * Holds the default strings for the local remote config: fixed JSON for stories and experiments, a
 * JSON description of the paywall screens, and a JavaScript resolve function. The last two are
 * Kotlin raw strings that splice in subscription ids from the provider, so the ids listed in the
 * screens JSON match the ids the script compares against. The script takes params and prices as
 * JSON strings. It fills each screen's products with localized descriptions, per-period prices and
 * SAVE badges, and returns the result as a JSON string. Inside the raw strings, ${'$'} emits a
 * literal dollar sign so JavaScript template placeholders are not taken as Kotlin interpolation.
 */
package io.peldelin.fishbox.data.firebase.remoteconfig.localconfig

/**
 * The resolve script fails as a whole. price() throws for any product id missing from the prices
 * JSON, or for a falsy entry, and the catch replaces the result with {}, so the output becomes the
 * string "{}". The 1-month, yearly and both promo prices are read before any screen is processed,
 * so a missing promo price empties the output even when no screen lists a promo product.
 * Localization falls back to English when the major part of marketingVersion is below 2, when the
 * language is not in the table, or when that language lacks the key.
 */
internal object LocalConfigValues {

    /**
     * Stories default: a JSON object with an empty category list.
     */
    const val STORIES_DEFAULT = "{\"categories\":[]}"
    /**
     * Experiments default: a JSON array holding one experiment name.
     */
    const val EXPERIMENTS_DEFAULT = "[\"experiment-price-out\"]"

    /**
     * Describes two screens, new_premium and trial_switch, each listing three products with a
     * display position. Only the new_premium yearly product carries a price object; the script
     * writes product.price.value there (twelve times the monthly price) next to the strikethrough
     * flag. Both screens include the plain 1-month product, which the script uses as the base for
     * badges: discount = round(100 × (1 − sale / (months × base))). For example, a yearly price of
     * 60 against a monthly price of 10 gives round(100 × (1 − 60/120)) = 50, shown as SAVE 50%. If
     * a screen has no 1-month product, the base id is null and price(null) throws.
     */
    fun getScreensV2Default(provider: SubscriptionIdsProvider) = """{
          "new_premium": {
            "products": [
              {
                "product_id": "${provider.yearSubscription}",
                "position": 1,
                "price": {
                  "strikethrough": true
                }
              },
              {
                "product_id": "${provider.get6MonthSubscription()}",
                "position": 2
              },
              {
                "product_id": "${provider.get1MonthSubscription()}",
                "position": 3
              }
            ]
          },
          "trial_switch": {
            "products": [
              {
                "product_id": "${provider.yearTrialSubscription}",
                "position": 1
              },
              {
                "product_id": "${provider.yearSubscription}",
                "position": 2
              },
              {
                "product_id": "${provider.get1MonthSubscription()}",
                "position": 3
              }
            ]
          }
        }""".trimIndent()

    /**
     * Default JavaScript `resolve` function that fills in localized descriptions,
     * per-period prices and discount badges for the paywall products.
     */
    fun getPremiumResolveFunctionDefault(provider: SubscriptionIdsProvider) = """
    function resolve(paramsStr, pricesStr, marketingVersion, bundleVersion, language, country) {
    		
        const localizations = {
            "en": {
                "_loc:12 months - %@": (value) => `12 months - ${'$'}{value}`,
                "_loc:6 months - %@/6 months": (value) => `6 months - ${'$'}{value}/6 months`,
                "_loc:1 month - %@/1 month": (value) => `1 month - ${'$'}{value}/1 month`,
                "_loc:%@/month": (value) => `${'$'}{value}/month`,
                "_loc:%@/year": (value) => `${'$'}{value}/year`,
                "_loc:YEARLY": (value) => `YEARLY`,
                "_loc:MONTHLY": (value) => `MONTHLY`,
                "_loc:billed monthly": (value) => `billed monthly`,
                "_loc:billed yearly": (value) => `billed yearly`,
                "_loc:SAVE %@": (value) => `SAVE ${'$'}{value}`,
                "_loc:TRY %@ DAYS FOR FREE": (value) => `TRY ${'$'}{value} DAYS\nFOR FREE`,
                "_loc:%@ DAYS FREE": (value) => `${'$'}{value} DAYS FREE`,
                "_loc:then %@ per month": (value) => `then ${'$'}{value} per month`,
                "_loc:1 year - %@": (value) => `1 year - ${'$'}{value}`,
                "_loc:%@-Day Free Trial": (value) => `${'$'}{value}-Day Free Trial`,
                "_loc:Only %@/month": (value) => `Only ${'$'}{value}/month`,
                "_loc:Then %@/year (only %@/month)": (value1, value2) => `Then ${'$'}{value1}/year (only ${'$'}{value2}/month)`,
                "_loc:1 month - %@": (value) => `1 month - ${'$'}{value}`,
                "_loc:Try 7 days free, then %@/year.": (value) => `Try 7 days free, then ${'$'}{value}/year.`,
                "_loc:%@/month": (value) => `${'$'}{value}/month`,
                "_loc:%@/month (no free trial)": (value) => `${'$'}{value}/month (no free trial)`,
            },
            "de": {
                "_loc:12 months - %@": (value) => `12 Monate - ${'$'}{value}`,
                "_loc:6 months - %@/6 months": (value) => `6 Monate - ${'$'}{value}/6 Monate`,
                "_loc:1 month - %@/1 month": (value) => `1 Monat - ${'$'}{value}/1 Monat`,
                "_loc:%@/month": (value) => `${'$'}{value}/Monat`,
                "_loc:%@/year": (value) => `${'$'}{value}/Jahr`,
                "_loc:YEARLY": (value) => `JÄHRLICH`,
                "_loc:MONTHLY": (value) => `MONATLICH`,
                "_loc:billed monthly": (value) => `monatlich abgerechnet`,
                "_loc:billed yearly": (value) => `jährlich abgerechnet`,
                "_loc:SAVE %@": (value) => `${'$'}{value} SPARE`,
                "_loc:TRY %@ DAYS FOR FREE": (value) => `${'$'}{value} TAGE\nKOSTENLOS TESTEN`,
                "_loc:%@ DAYS FREE": (value) => `${'$'}{value} TAGE KOSTENLOS`,
                "_loc:then %@ per month": (value) => `anschließend ${'$'}{value} pro Monat`,
              	"_loc:1 year - %@": (value) => `1 Jahr - ${'$'}{value}`,
              	"_loc:1 month - %@": (value) => `1 Monat - ${'$'}{value}`,
              	"_loc:%@-Day Free Trial": (value) => `Kostenlose ${'$'}{value}-tägige Testversion`,
              	"_loc:Only %@/month": (value) => `Nur ${'$'}{value}/Monat`,
              	"_loc:Then %@/year (only %@/month)": (value1, value2) => `Dann ${'$'}{value1}/Jahr (nur ${'$'}{value2}/Monat)`,
              	"_loc:%@/month (no free trial)": (value) => `${'$'}{value}/Monat (keine kostenlose Testversion)`,
            },
            "fr": {
                "_loc:12 months - %@": (value) => `12 mois - ${'$'}{value}`,
                "_loc:6 months - %@/6 months": (value) => `6 mois - ${'$'}{value}/6 mois`,
                "_loc:1 month - %@/1 month": (value) => `1 mois - ${'$'}{value}/1 mois`,
                "_loc:%@/month": (value) => `${'$'}{value}/mois`,
                "_loc:%@/year": (value) => `${'$'}{value}/an`,
                "_loc:YEARLY": (value) => `ANNUELLEMENT`,
                "_loc:MONTHLY": (value) => `MENSUELLEMENT`,
                "_loc:billed monthly": (value) => `facturé mensuellement`,
                "_loc:billed yearly": (value) => `facturé à l'année`,
                "_loc:SAVE %@": (value) => `ÉCONOMISEZ ${'$'}{value}`,
                "_loc:TRY %@ DAYS FOR FREE": (value) => `ESSAYEZ ${'$'}{value} JOURS\nGRATUITEMENT`,
                "_loc:%@ DAYS FREE": (value) => `${'$'}{value} JOURS GRATUITS`,
                "_loc:then %@ per month": (value) => `puis ${'$'}{value} par mois`,
              	"_loc:1 year - %@": (value) => `1 an - ${'$'}{value}`,
              	"_loc:1 month - %@": (value) => `1 mois - ${'$'}{value}`,
              	"_loc:%@-Day Free Trial": (value) => `Essai gratuit de ${'$'}{value} jours`,
              	"_loc:Only %@/month": (value) => `Seulement ${'$'}{value}/mois`,
              	"_loc:Then %@/year (only %@/month)": (value1, value2) => `Ensuite ${'$'}{value1}/an (seulement ${'$'}{value2}/mois)`,
              	"_loc:%@/month (no free trial)": (value) => `${'$'}{value}/mois (aucun essai gratuit)`,
            },
            "id": {
                "_loc:12 months - %@": (value) => `12 bulan - ${'$'}{value}`,
                "_loc:6 months - %@/6 months": (value) => `6 bulan - ${'$'}{value}/6 bulan`,
                "_loc:1 month - %@/1 month": (value) => `1 bulan - ${'$'}{value}/1 bulan`,
                "_loc:%@/month": (value) => `${'$'}{value}/bulan`,
                "_loc:%@/year": (value) => `${'$'}{value}/tahun`,
                "_loc:YEARLY": (value) => `TAHUNAN`,
                "_loc:MONTHLY": (value) => `BULANAN`,
                "_loc:billed monthly": (value) => `ditagih per bulan`,
                "_loc:billed yearly": (value) => `ditagih per tahun`,
                "_loc:SAVE %@": (value) => `HEMAT ${'$'}{value}`,
                "_loc:TRY %@ DAYS FOR FREE": (value) => `COBA GRATIS\n${'$'}{value} HARI`,
                "_loc:%@ DAYS FREE": (value) => `${'$'}{value} HARI GRATIS`,
                "_loc:then %@ per month": (value) => `kemudian ${'$'}{value} per bulan`,
              	"_loc:1 year - %@": (value) => `1 tahun - ${'$'}{value}`,
              	"_loc:1 month - %@": (value) => `1 bulan - ${'$'}{value}`,
              	"_loc:%@-Day Free Trial": (value) => `Uji Coba Gratis ${'$'}{value} Hari`,
              	"_loc:Only %@/month": (value) => `Hanya ${'$'}{value}/bulan`,
              	"_loc:Then %@/year (only %@/month)": (value1, value2) => `Lalu ${'$'}{value1}/tahun (hanya ${'$'}{value2}/bulan)`,
              	"_loc:%@/month (no free trial)": (value) => `${'$'}{value}/bulan (tidak ada uji coba gratis)`,
            },
            "ja": {
                "_loc:12 months - %@": (value) => `12 か月 - ${'$'}{value}`,
                "_loc:6 months - %@/6 months": (value) => `6 か月 - ${'$'}{value}/6 か月`,
                "_loc:1 month - %@/1 month": (value) => `1 か月 - ${'$'}{value}/1 か月`,
                "_loc:%@/month": (value) => `${'$'}{value}/月`,
                "_loc:%@/year": (value) => `${'$'}{value}/年`,
                "_loc:YEARLY": (value) => `年額`,
                "_loc:MONTHLY": (value) => `月額`,
                "_loc:billed monthly": (value) => `月額請求`,
                "_loc:billed yearly": (value) => `年額請求`,
                "_loc:SAVE %@": (value) => `${'$'}{value} を節約`,
                "_loc:TRY %@ DAYS FOR FREE": (value) => `${'$'}{value} 日間\n無料トライアル`,
                "_loc:%@ DAYS FREE": (value) => `${'$'}{value} 日間無料`,
                "_loc:then %@ per month": (value) => `その後は月額 ${'$'}{value}`,
              	"_loc:1 year - %@": (value) => `1年 - ${'$'}{value}`,
              	"_loc:1 month - %@": (value) => `1月 - ${'$'}{value}`,
              	"_loc:%@-Day Free Trial": (value) => `${'$'}{value}日間の無料トライアル`,
              	"_loc:Only %@/month": (value) => `たったの${'$'}{value}/月`,
              	"_loc:Then %@/year (only %@/month)": (value1, value2) => `その後、${'$'}{value1}/年（たったの${'$'}{value2}/月)`,
              	"_loc:%@/month (no free trial)": (value) => `${'$'}{value}/月 (無料トライアルなし)`,
            },
            "pt": {
                "_loc:12 months - %@": (value) => `12 meses - ${'$'}{value}`,
                "_loc:6 months - %@/6 months": (value) => `6 meses - ${'$'}{value}/6 meses`,
                "_loc:1 month - %@/1 month": (value) => `1 mês - ${'$'}{value}/1 mês`,
                "_loc:%@/month": (value) => `${'$'}{value}/mês`,
                "_loc:%@/year": (value) => `${'$'}{value}/ano`,
                "_loc:YEARLY": (value) => `ANUAL`,
                "_loc:MONTHLY": (value) => `MENSAL`,
                "_loc:billed monthly": (value) => `cobrado mensalmente`,
                "_loc:billed yearly": (value) => `cobrado anualmente`,
                "_loc:SAVE %@": (value) => `ECONOMIZE ${'$'}{value}`,
                "_loc:TRY %@ DAYS FOR FREE": (value) => `EXPERIMENTE ${'$'}{value} DIAS\nDE GRAÇA`,
                "_loc:%@ DAYS FREE": (value) => `${'$'}{value} DIAS DE GRAÇA`,
                "_loc:then %@ per month": (value) => `depois, ${'$'}{value} por mês`,
              	"_loc:1 year - %@": (value) => `1 ano - ${'$'}{value}`,
              	"_loc:1 month - %@": (value) => `1 mês - ${'$'}{value}`,
              	"_loc:%@-Day Free Trial": (value) => `Teste gratuito de ${'$'}{value} dias`,
              	"_loc:Only %@/month": (value) => `Apenas ${'$'}{value}/mês`,
              	"_loc:Then %@/year (only %@/month)": (value1, value2) => `Depois disso ${'$'}{value1}/ano (apenas ${'$'}{value2}/mês)`,
              	"_loc:%@/month (no free trial)": (value) => `${'$'}{value}/mês (sem teste gratuito)`,
            },
            "es": {
                "_loc:12 months - %@": (value) => `12 meses: ${'$'}{value}`,
                "_loc:6 months - %@/6 months": (value) => `6 meses: ${'$'}{value}/6 meses`,
                "_loc:1 month - %@/1 month": (value) => `1 mes: ${'$'}{value}/1 mes`,
                "_loc:%@/month": (value) => `${'$'}{value}/mes`,
                "_loc:%@/year": (value) => `${'$'}{value}/año`,
                "_loc:YEARLY": (value) => `ANUAL`,
                "_loc:MONTHLY": (value) => `MENSUAL`,
                "_loc:billed monthly": (value) => `cobro mensual`,
                "_loc:billed yearly": (value) => `cobro anual`,
                "_loc:SAVE %@": (value) => `AHORRA ${'$'}{value}`,
                "_loc:TRY %@ DAYS FOR FREE": (value) => `PRUEBA DURANTE ${'$'}{value} DÍAS\nGRATIS`,
                "_loc:%@ DAYS FREE": (value) => `${'$'}{value} DÍAS GRATIS`,
                "_loc:then %@ per month": (value) => `luego ${'$'}{value} al mes`,
              	"_loc:1 year - %@": (value) => `1 año - ${'$'}{value}`,
              	"_loc:1 month - %@": (value) => `1 mes - ${'$'}{value}`,
              	"_loc:%@-Day Free Trial": (value) => `Prueba gratuita de ${'$'}{value} días`,
              	"_loc:Only %@/month": (value) => `Solo ${'$'}{value}/mes`,
              	"_loc:Then %@/year (only %@/month)": (value1, value2) => `Luego ${'$'}{value1}/año (solo ${'$'}{value2}/mes)`,
              	"_loc:%@/month (no free trial)": (value) => `${'$'}{value}/mes (sin prueba gratuita)`,
            }
        };
        
        let params = JSON.parse(paramsStr)
        let prices = JSON.parse(pricesStr)

        const localization = (key) => {
            const version = marketingVersion;
            const [major, minor, patch] = version.split(".");
            const lang = language.toLowerCase();
            if (major < 2 || !localizations.hasOwnProperty(lang) || !localizations[lang].hasOwnProperty(key)) {
                return localizations["en"][key];
            } else {
                return localizations[lang][key];
            }
        };
        const price = (productId) => {
            const result = prices[productId] || null;
            if (result == null) {
                throw 'price not found'
            }
            return result
        }
        
        const screens = params.screens_v2
        let result = {};

        try {

            const monthPrice = price("${provider.get1MonthSubscription()}");
            const yearPrice = price("${provider.yearSubscription}");
            const yearFullPrice = 12 * monthPrice.value;
            
            const monthPricePromo = price("${provider.get1MonthPromoSubscription()}");
            const yearPricePromo = price("${provider.yearPromoSubscription}");
            const yearFullPricePromo = 12 * monthPricePromo.value;

            const discount = (saleProduct, baseProduct, numberOfMonths) => {
                const basePrice = price(baseProduct);
                const salePrice = price(saleProduct);
        		    const fullPrice = numberOfMonths * basePrice.value;
              	return `${'$'}{Math.round(100 * (1 - salePrice.value / fullPrice))}%`;
    		    }

            result.current = params.premium;
            result.all = {};

            Array.from(Object.keys(screens)).forEach((screen) => {
                result.all[screen] = {
                    products: screens[screen].products.map((product) => {
                        const productId = product.product_id;
                        const productPrice = price(productId);
                        const formattedPrice = productPrice.formatted;                  
                        const baseProductId = (screens[screen].products.filter((product) => ["${provider.get1MonthPromoSubscription()}", "${provider.get1MonthSubscription()}"].includes(product.product_id))[0] || {}).product_id || null;
                        if (screen == "new_premium") {                         
                          
                            if (["${provider.yearSubscription}", "${provider.yearPromoSubscription}"].includes(productId)) {
                                product.description = localization("_loc:12 months - %@")(formattedPrice);
                                product.price_per_timeunit = localization("_loc:Only %@/month")(NativeInterface.formatPrice(productPrice.value / 12));
                                if (productId == "${provider.yearSubscription}") {
                                	product.price.value = `${'$'}{
                                        NativeInterface.formatPrice(
                                            yearFullPrice
                                        )
                                    }`;
                                }
                                if (productId == "${provider.yearPromoSubscription}") {
                                	product.price.value = `${'$'}{
                                        NativeInterface.formatPrice(
                                            yearFullPricePromo
                                        )
                                    }`;
                                }
                                product.badge = localization("_loc:SAVE %@")(discount(productId, baseProductId, 12));
                            }
                            if (productId == "${provider.get6MonthSubscription()}") {
                                product.description = localization("_loc:6 months - %@/6 months")(formattedPrice);
                                product.price_per_timeunit = localization("_loc:%@/month")(NativeInterface.formatPrice(productPrice.value / 6));
                            }
                            if (["${provider.get1MonthSubscription()}", "${provider.get1MonthPromoSubscription()}"].includes(productId)) {
                                product.description = localization("_loc:1 month - %@/1 month")(formattedPrice);
                                product.price_per_timeunit = localization("_loc:%@/month")(formattedPrice);
                            }
                        }
                        if (screen == "trial_switch") {
                            if (["${provider.yearTrialSubscription}", "${provider.yearTrialPromoSubscription}"].includes(productId)) {
                                product.description = localization("_loc:%@-Day Free Trial")(7);
                                product.price_per_timeunit = localization("_loc:Then %@/year (only %@/month)")(formattedPrice, NativeInterface.formatPrice(productPrice.value / 12));
                                product.badge = localization("_loc:SAVE %@")(discount(productId, baseProductId, 12));
                            }
                            if (["${provider.yearSubscription}", "${provider.yearPromoSubscription}"].includes(productId)) {
                                product.description = localization("_loc:1 year - %@")(formattedPrice);
                                product.price_per_timeunit = localization("_loc:Only %@/month")(NativeInterface.formatPrice(productPrice.value / 12));
                                product.badge = localization("_loc:SAVE %@")(discount(productId, baseProductId, 12));
                            }
                            if (productId == "${provider.get6MonthSubscription()}") {
                                product.description = `6 months - ${'$'}{formattedPrice}`;
                                product.price_per_timeunit = localization("_loc:Only %@/month")(NativeInterface.formatPrice(productPrice.value / 6));
                                product.badge = localization("_loc:SAVE %@")(discount(productId, baseProductId, 6));
                            }
                            if (["${provider.get1MonthSubscription()}", "${provider.get1MonthPromoSubscription()}"].includes(productId)) {
                                product.description = localization("_loc:1 month - %@")(formattedPrice);
                                product.price_per_timeunit = localization("_loc:%@/month")(formattedPrice);
                                product.price_with_trial_enabled = localization("_loc:%@/month (no free trial)")(formattedPrice);
                            }
                        }
                        return product;
                    })
                };
            })
          
            result[params.premium] = result.all[params.premium];      

        } catch(error) {
            result = {}
        }

        return JSON.stringify(result);

    }
    """.trimIndent().replace("\$\\{", "\${")
}
