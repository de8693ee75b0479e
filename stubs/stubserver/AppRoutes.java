/*
 * Part of the stand-in backend (see StubServer): the calls of the jobs of the purchasing, the home screen and the app's services,
 * answered from seed-app.json and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

final class AppRoutes {
    private static final String GOODS = "/superapi/bgoodsprod/goodsQueryForApp/";
    private static final String CART = "/superapi/btrade/shopcart/";

    private final StubServer server;

    private AppRoutes(StubServer server) {
        this.server = server;
    }

    static void add(StubServer server) {
        AppRoutes r = new AppRoutes(server);
        // purchase home page from the template
        server.route("/superapi/bcontentprod/TemplateFacade/indexPage", server.forUser(true, r::template));
        server.route("/superapi/mallprod/bapp/search/hotword", c -> StubServer.ok(r.seed().get("hotWords")));
        server.route("/superapi/mallprod/bapp/search/boxword", c -> StubServer.ok(r.seed().get("boxWord")));
        // the words suggested while a search is typed: the catalogue's goods names that hold it
        server.route("/superapi/bgoodsprod/goodsQueryForApp/getRecommendedWords", c -> {
            JsonArray words = new JsonArray();
            for (JsonElement e : r.seed().getAsJsonArray("goods")) {
                if (StubServer.str(e.getAsJsonObject(), "name").contains(String.valueOf(c.param("searchWord")))) {
                    JsonObject word = new JsonObject();
                    word.addProperty("content", StubServer.str(e.getAsJsonObject(), "name"));
                    words.add(word);
                }
            }
            return StubServer.ok(words);
        });
        // the superapi client's clock sync
        server.route("/superapi/ps/getSystemTimestamp", c -> StubServer.ok(new JsonPrimitive(System.currentTimeMillis())));
        // coupons (red bags) offered on a goods detail, and taking one
        server.route("/superapi/marketprod/getRedbagGiftEntry", server.forUser(true, r::redbags));
        server.route("/superapi/marketprod/receiveRedbagGiftByRedbagId", r::receiveRedbag);
        // help centre: question groups, an answer, and votes on it
        String help = "/superapi/bcontentprod/BprodQuestionServiceFacade/";
        server.route(help + "queryCategoryListAll", c -> StubServer.ok(r.questionGroups()));
        server.route(help + "queryQuestionDetail", c -> {
            JsonObject question = r.question(c.param("id"));
            return question == null ? server.error("questionNotFound") : StubServer.ok(question);
        });
        server.route(help + "supportQuestion", server.forUser(false, (c, user, store) -> r.vote(c, user, "support")));
        server.route(help + "opposeQuestion", server.forUser(false, (c, user, store) -> r.vote(c, user, "oppose")));
        // the store's own service categories (products and services screen)
        server.route("/superapi/serviceprod/store/firstCategory", server.forUser(true, (c, user, store) -> {
            JsonObject byStore = r.seed().getAsJsonObject("storeServiceCategories");
            String storeId = c.param("storeId") != null ? c.param("storeId") : store.get("storeId").getAsString();
            return byStore.has(storeId) ? byStore.get(storeId) : null;
        }));
        // the store's products of one service category (with its contact), and deleting one that is not on sale or in review
        StubServer.Handler productsOfCategory = server.forUser(true, (c, user, store) -> {
            String storeId = c.param("storeId") != null ? c.param("storeId") : store.get("storeId").getAsString();
            JsonObject contact = r.seed().getAsJsonObject("storeServiceCategories").getAsJsonObject(storeId);
            JsonObject info = contact == null ? new JsonObject() : StubServer.pick(contact, "headerPhone", "salerPhone");
            JsonArray products = new JsonArray();
            for (JsonElement e : r.products(storeId)) {
                if (StubServer.matches(e.getAsJsonObject(), "categoryCode", c.param("categoryCode"))) {
                    products.add(e);
                }
            }
            info.add("productProdRoList", products);
            return info;
        });
        // (a category with none of these products, such as the coupon screen's service groups, goes on to StoreRoutes)
        server.route("/superapi/crmprod/product/query/store/firstCategory", c -> {
            for (JsonElement e : r.products(String.valueOf(c.param("storeId")))) {
                if (StubServer.matches(e.getAsJsonObject(), "categoryCode", c.param("categoryCode"))) {
                    return productsOfCategory.handle(c);
                }
            }
            return null;
        });
        server.route("/superapi/serviceprod/product/delete", c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user == null ? null : server.findStore(user);
            if (store == null) {
                return server.error(user == null ? "notLoggedIn" : "noStore");
            }
            JsonArray products = r.products(store.get("storeId").getAsString());
            for (int k = 0; k < products.size(); k++) {
                JsonObject product = products.get(k).getAsJsonObject();
                if (StubServer.matches(product, "productId", String.valueOf(c.param("productId")))) {
                    if ("4".equals(StubServer.str(product, "productStatus")) || "2".equals(StubServer.str(product, "productStatus"))) {
                        return server.error("productOnSale");
                    }
                    products.remove(k);
                    return StubServer.ok(com.google.gson.JsonNull.INSTANCE);
                }
            }
            return server.error("productNotFound");
        });
        // one product for its edit screen, and storing an edited one (its prices within its category's range)
        server.route("/superapi/crmprod/product/query/productId", server.forUser(true, (c, user, store) -> {
            JsonObject product = r.product(store, c.param("productId"));
            if (product == null) {
                return null;
            }
            JsonObject info = StubServer.pick(product, "productId", "categoryCode", "marketAmt", "productName", "productStatusDesc", "reason");
            info.add("saleAmt", product.has("saleAmt") ? product.get("saleAmt") : product.get("marketAmt"));
            JsonObject category = r.serviceCategory(store, StubServer.str(product, "categoryCode"));
            info.addProperty("minSaleAmt", category == null ? -1 : category.get("minSaleAmt").getAsDouble() * 100);
            info.addProperty("maxSaleAmt", category == null ? -1 : category.get("maxSaleAmt").getAsDouble() * 100);
            info.add("serviceSkuId", category == null ? new JsonPrimitive(0) : category.get("id"));
            info.add("itemAttrList", new JsonArray());
            info.addProperty("productDesc", category == null ? "" : StubServer.str(category, "categoryDesc"));
            return info;
        }));
        server.route("/superapi/crmprod/product/modify", c -> {
            JsonObject user = server.sessionUser(c);
            JsonObject store = user == null ? null : server.findStore(user);
            if (store == null) {
                return server.error(user == null ? "notLoggedIn" : "noStore");
            }
            JsonObject edit = JsonParser.parseString(String.valueOf(c.param("productRo"))).getAsJsonObject();
            if (!edit.has("productId") || edit.get("productId").getAsLong() == 0) {
                return r.createProduct(store, edit);
            }
            JsonObject product = r.product(store, StubServer.str(edit, "productId"));
            if (product == null) {
                return server.error("productNotFound");
            }
            JsonObject category = r.serviceCategory(store, StubServer.str(product, "categoryCode"));
            long sale = edit.get("saleAmt").getAsLong();
            if (category != null && (sale < category.get("minSaleAmt").getAsDouble() * 100 || sale > category.get("maxSaleAmt").getAsDouble() * 100)) {
                return server.error("priceOutOfRange");
            }
            product.addProperty("saleAmt", sale);
            product.add("marketAmt", edit.get("marketAmt"));
            return StubServer.ok(product.get("productId"));
        });
        // the platform's service catalogue for the service picker: first categories, their sub-categories, a sub-category's services
        server.route("/superapi/serviceprod/category/all/first", c -> {
            JsonArray firsts = new JsonArray();
            for (JsonElement e : r.seed().getAsJsonArray("serviceCatalog")) {
                JsonObject first = e.getAsJsonObject().deepCopy();
                first.remove("children");
                firsts.add(first);
            }
            return StubServer.ok(firsts);
        });
        server.route("/superapi/crmprod/getSubItemCategorysByCode", c -> {
            JsonArray subs = new JsonArray();
            for (JsonElement e : r.seed().getAsJsonArray("serviceCatalog")) {
                if (StubServer.matches(e.getAsJsonObject(), "categoryCode", String.valueOf(c.param("categoryCode")))) {
                    for (JsonElement child : e.getAsJsonObject().getAsJsonArray("children")) {
                        JsonObject sub = child.getAsJsonObject().deepCopy();
                        sub.remove("skus");
                        subs.add(sub);
                    }
                }
            }
            return StubServer.ok(subs);
        });
        server.route("/superapi/crmprod/getServiceSkuByCategoryCode", c -> {
            JsonObject sub = r.catalogSub(String.valueOf(c.param("categoryCode")));
            return StubServer.ok(sub == null ? new JsonArray() : sub.get("skus"));
        });
        // the whole area tree (province, city, county) for the address pickers of the cart and goods detail
        server.route("/superapi/bmerchantprod/user/area/list/all/checkaccess", c -> StubServer.ok(r.seed().get("areaTree")));
        // browsing the mall: the category tree, a category's attributes, and the goods that meet a list's conditions
        String category = "/superapi/bgoodsprod/category/";
        server.route(category + "queryExtCategory", c -> StubServer.ok(r.seed().get("extCategories")));
        server.route(category + "queryExtCategoryAttribute", c -> {
            JsonObject byCategory = r.seed().getAsJsonObject("extAttributes");
            String id = String.valueOf(c.param("extCategoryId"));
            return StubServer.ok(byCategory.has(id) ? byCategory.get(id) : new JsonArray());
        });
        // the goods search's brands: those of the goods on sale (of a category and its children when one is asked)
        server.route(category + "queryALLExtCategoryBrand", c -> StubServer.ok(r.brands(null, "groupBrands")));
        server.route(category + "queryExtCategoryConfig", c -> StubServer.ok(r.brands(c.param("extCategoryId"), "groupBrandList")));
        server.route(GOODS + "getGoodsListByConditionNew", r::goodsByCondition);
        // the older goods list: the same conditions (one brandId, a special list, categoryId with its fake flag), the real
        // categories under a fake one, and a category's attributes for its filter
        server.route(GOODS + "getGoodsListByCondition", r::goodsByCondition);
        server.route(GOODS + "transformCategory", c -> {
            JsonArray categories = new JsonArray();
            for (String id : r.categoryAndChildren(String.valueOf(c.param("categoryId")))) {
                String name = StubServer.str(r.seed().getAsJsonObject("categoryNames"), id);
                if (!name.isEmpty()) {
                    JsonObject found = new JsonObject();
                    found.addProperty("id", id);
                    found.addProperty("categoryName", name);
                    categories.add(found);
                }
            }
            return StubServer.ok(categories);
        });
        // the categories of the goods on sale whose names hold a searched word
        server.route(GOODS + "getCategorysBySearchKey", c -> {
            JsonArray categories = new JsonArray();
            String key = c.param("searchKey") == null ? "" : c.param("searchKey");
            for (JsonElement e : r.seed().getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                String id = str(g, "categoryId");
                JsonObject found = new JsonObject();
                found.addProperty("id", id);
                found.addProperty("categoryName", StubServer.str(r.seed().getAsJsonObject("categoryNames"), id));
                if (bool(g, "appSale") && str(g, "name").contains(key) && !categories.contains(found)) {
                    categories.add(found);
                }
            }
            return StubServer.ok(categories);
        });
        server.route(GOODS + "getAttrsByCategoryId", c -> {
            JsonObject byCategory = r.seed().getAsJsonObject("extAttributes");
            String id = String.valueOf(c.param("categoryId"));
            return StubServer.ok(byCategory.has(id) ? byCategory.get(id) : new JsonArray());
        });
        // combos (packages): those holding a goods, and one combo's detail
        String combo = "/superapi/bmarketprod/package/";
        server.route(combo + "goodsPackageLists", c -> {
            JsonArray titles = new JsonArray();
            for (JsonObject found : r.combosOf(c.param("goodsId"))) {
                JsonObject title = new JsonObject();
                title.add("packageId", found.get("id"));
                title.add("text", found.get("name"));
                titles.add(title);
            }
            JsonObject info = new JsonObject();
            info.addProperty("hasPackage", titles.size() > 0);
            info.add("titles", titles);
            return StubServer.ok(info);
        });
        server.route(combo + "packageDetail", r::comboDetail);
        // invoices from the purchase page: the store's finished purchase orders not yet invoiced, and its VAT qualification
        server.route("/superapi/bmerchantprod/queryReceiptByUserId", server.forUser(true, (c, user, store) -> {
            JsonObject info = new JsonObject();
            JsonObject receipts = r.seed().has("receipts") ? r.seed().getAsJsonObject("receipts") : new JsonObject();
            String storeId = store.get("storeId").getAsString();
            info.addProperty("exist", receipts.has(storeId));
            info.add("userReceiptVo", receipts.has(storeId) ? receipts.get(storeId) : com.google.gson.JsonNull.INSTANCE);
            return info;
        }));
        // goods detail
        server.route(GOODS + "findGoodDetail", r::goodsDetail);
        server.route(GOODS + "getGoodsAttrs", c -> {
            JsonObject goods = r.goods(c.param("itemId"));
            return goods == null ? server.error("goodsNotFound") : StubServer.ok(r.parameters(goods));
        });
        server.route(GOODS + "getGoodsAreaStorage", c -> {
            JsonObject goods = r.goods(c.param("itemId"));
            if (goods == null) {
                return server.error("goodsNotFound");
            }
            JsonObject info = new JsonObject();
            info.addProperty("generalStock", stock(goods, c.param("countyId")));
            info.addProperty("promotionStock", 0);
            return StubServer.ok(info);
        });
        server.route(GOODS + "stockOutRegister", r::stockOutRegister);
        // the store's addresses, split by the goods' stock in each address's county
        server.route("/superapi/bmerchantprod/addr/getMyAddrForStock", server.forUser(true, (c, user, store) -> {
            JsonObject info = new JsonObject();
            info.add("info", store.get("addresses"));
            JsonObject goods = r.goods(c.param("itemId"));
            JsonArray available = new JsonArray();
            JsonArray soldOut = new JsonArray();
            for (JsonElement a : store.getAsJsonArray("addresses")) {
                (goods != null && stock(goods, str(a.getAsJsonObject(), "county")) > 0 ? available : soldOut).add(a);
            }
            info.add("availableAddressList", available);
            info.add("sellOutAddressList", soldOut);
            return info;
        }));
        // cart
        server.route(CART + "addShopCart2", server.forUser(true, r::addToCart));
        server.route(CART + "appShopCartlist2", server.forUser(true, r::cartList));
        server.route(CART + "modifyShopCart", server.forUser(true, r::modifyCart));
        server.route(CART + "selectShopCart", server.forUser(true, r::selectCart));
        server.route(CART + "delShopCart", server.forUser(true, r::deleteCart));
        server.route(CART + "uniformValidate", server.forUser(true, r::validateCart));
        // favourites
        server.route("/superapi/bmerchantprod/collectGoods", server.forUser(true, r::collect));
        server.route("/superapi/bmerchantprod/cancelCollection", server.forUser(true, r::uncollect));
        server.route("/superapi/bmerchantprod/userCollection/countCollectionByUserId", server.forUser(true,
                (c, user, store) -> new JsonPrimitive(r.list("favorites", user).size())));
        server.route("/superapi/bmerchantprod/userCollection/queryCollectGoodsByCond", server.forUser(true, r::favorites));
    }

    private JsonObject seed() {
        return server.seed();
    }

    JsonObject goods(String id) {
        for (JsonElement e : seed().getAsJsonArray("goods")) {
            if (StubServer.matches(e.getAsJsonObject(), "id", id == null ? "" : id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The goods' stock in the area (county) asked for, else its stock elsewhere. */
    static int stock(JsonObject goods, String areaId) {
        JsonObject byArea = goods.getAsJsonObject("stockByArea");
        return byArea.has(String.valueOf(areaId)) ? byArea.get(areaId).getAsInt() : byArea.get("default").getAsInt();
    }

    /** A per-user list kept in the seed under key → userId. */
    JsonArray list(String key, JsonObject user) {
        if (!seed().has(key)) {
            seed().add(key, new JsonObject());
        }
        JsonObject byUser = seed().getAsJsonObject(key);
        String userId = user.get("userId").getAsString();
        if (!byUser.has(userId)) {
            byUser.add(userId, new JsonArray());
        }
        return byUser.getAsJsonArray(userId);
    }

    private JsonElement template(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonArray modules = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("purchaseTemplate")) {
            JsonObject module = e.getAsJsonObject().deepCopy();
            if (module.has("goodsIds")) {
                JsonArray goods = new JsonArray();
                for (JsonElement id : module.remove("goodsIds").getAsJsonArray()) {
                    JsonObject g = goods(id.getAsString());
                    if (g != null && bool(g, "appSale")) {
                        JsonObject item = StubServer.pick(g, "id", "image", "name", "saleCount", "promotionLabel");
                        item.addProperty("appPrice", g.get("appPrice").getAsLong() / 100.0);
                        goods.add(item);
                    }
                }
                module.add("goods", goods);
            }
            modules.add(module);
        }
        return modules;
    }

    private JsonObject goodsDetail(StubServer.Call c) {
        JsonObject user = server.sessionUser(c);
        if (user == null) {
            return server.error("notLoggedIn");
        }
        JsonObject goods = goods(c.param("itemId"));
        if (goods == null || !bool(goods, "appSale")) {
            return server.error("goodsNotFound");
        }
        JsonObject info = goods.deepCopy();
        info.remove("stockByArea");
        info.addProperty("showStorage", stock(goods, c.param("areaId")));
        info.addProperty("isCollect", favouriteIndex(user, goods.get("id").getAsString()) >= 0 ? 1 : 0);
        JsonArray packages = new JsonArray();
        for (JsonObject found : combosOf(goods.get("id").getAsString())) {
            JsonObject shown = comboView(found, c.param("areaId"));
            JsonObject pack = StubServer.pick(shown, "salePrice", "diffPrice");
            pack.add("title", found.get("name"));
            JsonArray covers = new JsonArray();
            for (JsonElement g : shown.getAsJsonArray("goods")) {
                JsonObject cover = new JsonObject();
                cover.add("coverUrl", g.getAsJsonObject().get("img"));
                covers.add(cover);
            }
            pack.add("goods", covers);
            packages.add(pack);
        }
        info.addProperty("hasPackage", packages.size() > 0);
        info.add("packages", packages);
        return StubServer.ok(info);
    }

    /** A category and its sub-categories (ids as text), or null for no category filter. */
    java.util.List<String> categoryAndChildren(String id) {
        if (id == null) {
            return null;
        }
        java.util.List<String> ids = new java.util.ArrayList<>(java.util.Collections.singletonList(id));
        for (JsonElement top : seed().getAsJsonArray("extCategories")) {
            if (StubServer.matches(top.getAsJsonObject(), "extCategoryId", id)) {
                for (JsonElement child : top.getAsJsonObject().getAsJsonArray("subsetCategory")) {
                    ids.add(child.getAsJsonObject().get("extCategoryId").getAsString());
                }
            }
        }
        return ids;
    }

    private static JsonArray jsonList(String json) {
        return json == null ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    /** The text of an attribute value by its id, as the category attributes give it. */
    private String attrValue(String attrValueId) {
        for (java.util.Map.Entry<String, JsonElement> category : seed().getAsJsonObject("extAttributes").entrySet()) {
            for (JsonElement a : category.getValue().getAsJsonArray()) {
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("attributeValueVOList")) {
                    if (StubServer.matches(v.getAsJsonObject(), "attrValueId", attrValueId)) {
                        return str(v.getAsJsonObject(), "attrValue");
                    }
                }
            }
        }
        return null;
    }

    /** The goods' parameters: each of its attribute values under its attribute's name, as the category attributes give it. */
    private JsonArray parameters(JsonObject goods) {
        JsonObject has = goods.has("extAttrs") ? goods.getAsJsonObject("extAttrs") : new JsonObject();
        JsonArray parameters = new JsonArray();
        for (java.util.Map.Entry<String, JsonElement> category : seed().getAsJsonObject("extAttributes").entrySet()) {
            for (JsonElement a : category.getValue().getAsJsonArray()) {
                String value = str(has, a.getAsJsonObject().get("attrNameId").getAsString());
                if (!value.isEmpty()) {
                    JsonObject parameter = new JsonObject();
                    parameter.add("name", a.getAsJsonObject().get("attrName"));
                    parameter.addProperty("value", value);
                    parameters.add(parameter);
                }
            }
        }
        return parameters;
    }

    /**
     * True when the goods has, for each attribute asked for, one of the values selected: by its attrValueId where the
     * request gives one (the goods and search lists send no text), else by its text (the category list sends no id).
     */
    private boolean hasAttributes(JsonObject goods, JsonArray attributes) {
        for (JsonElement e : attributes) {
            JsonObject attribute = e.getAsJsonObject();
            String has = goods.has("extAttrs") ? str(goods.getAsJsonObject("extAttrs"), attribute.get("attrNameId").getAsString()) : "";
            boolean found = false;
            for (JsonElement v : attribute.getAsJsonArray("attributeValueVOList")) {
                JsonObject value = v.getAsJsonObject();
                found |= has.equals(value.has("attrValueId") ? attrValue(str(value, "attrValueId")) : str(value, "attrValue"));
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Goods on sale that meet the list's conditions (category with its children, search word, brands, car models,
     * attributes, promotion, price range in fen), sorted by sales or price as asked, paged by pageNum/pageSize, each with
     * its stock in the area asked for.
     */
    private JsonObject goodsByCondition(StubServer.Call c) {
        java.util.List<String> categories = categoryAndChildren(c.param("extCategoryId"));
        java.util.List<String> searchCategories = categoryAndChildren(c.param("categoryId"));
        JsonArray brands = c.param("brandId") != null ? jsonList("[\"" + c.param("brandId") + "\"]") : jsonList(c.param("brandIds"));
        JsonObject special = c.param("specialId") == null ? null : seed().getAsJsonObject("specials").getAsJsonObject(c.param("specialId"));
        JsonArray cars = jsonList(c.param("carCategoryIds"));
        JsonArray attributes = jsonList(c.param("attributes"));
        String word = c.param("searchWord");
        int min = StubServer.intParam(c, "minPrice", 0);
        int max = StubServer.intParam(c, "maxPrice", 0);
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            long price = g.get("appPrice").getAsLong();
            boolean fitsCar = cars.size() == 0;
            for (JsonElement car : g.has("carCategoryIds") ? g.getAsJsonArray("carCategoryIds") : new JsonArray()) {
                fitsCar |= cars.contains(new JsonPrimitive(car.getAsString()));
            }
            if (bool(g, "appSale") && (c.param("specialId") == null || special != null && special.getAsJsonArray("goodsIds").contains(g.get("id")))
                    && (categories == null || categories.contains(str(g, "categoryId")))
                    && (searchCategories == null || searchCategories.contains(str(g, "categoryId")))
                    && (word == null || str(g, "name").contains(word))
                    && (brands.size() == 0 || brands.contains(new JsonPrimitive(str(g, "brandId")))) && fitsCar
                    && (!"1".equals(c.param("isPromotion")) || !str(g, "promotionLabel").isEmpty())
                    && (max == 0 || (price >= min && price <= max)) && hasAttributes(g, attributes)) {
                found.add(g);
            }
        }
        String sortBy = "true".equals(c.param("sortBySalNum")) ? "saleCount" : "true".equals(c.param("sortByPrice")) ? "appPrice" : null;
        if (sortBy != null) {
            java.util.Comparator<JsonObject> order = java.util.Comparator.comparingLong(g -> g.get(sortBy).getAsLong());
            found.sort("asc".equals(c.param("descOrAsc")) ? order : order.reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : found) {
            JsonObject item = StubServer.pick(g, "id", "name", "image", "appPrice", "normalPrice", "saleCount", "categoryId",
                    "brandId", "promotionLabel", "minNum", "baseNum", "limitNum", "isMarketable", "appSale", "tagList");
            item.addProperty("showStorage", stock(g, c.param("areaId")));
            list.add(item);
        }
        return StubServer.ok(StubServer.page(list, StubServer.intParam(c, "pageNum", 1), StubServer.intParam(c, "pageSize", 10)));
    }

    java.util.List<JsonObject> combosOf(String goodsId) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("combos")) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goods")) {
                if (StubServer.matches(g.getAsJsonObject(), "goodsId", goodsId == null ? "" : goodsId)) {
                    found.add(e.getAsJsonObject());
                    break;
                }
            }
        }
        return found;
    }

    /**
     * The brands of the goods on sale in the categories (all when null), under the groups' key, grouped by the
     * initial of their names' pinyin; the hot ones are the four whose goods sold most.
     */
    private JsonObject brands(String categoryId, String groupsKey) {
        java.util.List<String> categories = categoryAndChildren(categoryId);
        java.util.Map<String, JsonObject> brands = new java.util.LinkedHashMap<>();
        java.util.Map<String, Long> sales = new java.util.HashMap<>();
        for (JsonElement e : seed().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (bool(g, "appSale") && (categories == null || categories.contains(str(g, "categoryId")))) {
                JsonObject brand = StubServer.pick(g, "brandId", "brandName");
                brand.addProperty("brandLogo", "");
                brands.putIfAbsent(str(g, "brandId"), brand);
                sales.merge(str(g, "brandId"), g.get("saleCount").getAsLong(), Long::sum);
            }
        }
        java.util.Map<String, JsonArray> byInitial = new java.util.TreeMap<>();
        for (JsonObject brand : brands.values()) {
            char first = str(brand, "brandName").charAt(0);
            String[] pinyin = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(first);
            String initial = String.valueOf(pinyin == null ? first : pinyin[0].charAt(0)).toUpperCase();
            byInitial.computeIfAbsent(initial, k -> new JsonArray()).add(brand);
        }
        JsonArray groups = new JsonArray();
        byInitial.forEach((initial, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("shortCut", initial);
            group.add("brandList", list);
            groups.add(group);
        });
        JsonArray hot = new JsonArray();
        brands.keySet().stream().sorted((a, b) -> Long.compare(sales.get(b), sales.get(a))).limit(4)
                .forEach(id -> hot.add(brands.get(id)));
        JsonObject info = new JsonObject();
        info.add(groupsKey, groups);
        info.add("hotBrandList", hot);
        return info;
    }

    /** A combo with its goods, its price against the goods' own, and how many the area's stock makes up. */
    private JsonObject comboView(JsonObject combo, String areaId) {
        JsonObject view = StubServer.pick(combo, "id", "name", "minLimit", "maxLimit", "salePrice", "alreadySale");
        long original = 0;
        long storage = Long.MAX_VALUE;
        JsonArray goods = new JsonArray();
        for (JsonElement e : combo.getAsJsonArray("goods")) {
            JsonObject g = goods(e.getAsJsonObject().get("goodsId").getAsString());
            int num = e.getAsJsonObject().get("num").getAsInt();
            original += g.get("appPrice").getAsLong() * num;
            storage = Math.min(storage, stock(g, areaId) / num);
            JsonObject row = StubServer.pick(g, "categoryId", "brandId");
            row.add("img", g.get("image"));
            row.add("goodsName", g.get("name"));
            row.add("price", g.get("appPrice"));
            row.addProperty("num", num);
            row.add("goodsId", g.get("id"));
            goods.add(row);
        }
        view.addProperty("originalPrice", original);
        view.addProperty("diffPrice", original - combo.get("salePrice").getAsLong());
        view.addProperty("storage", storage);
        view.add("goods", goods);
        view.addProperty("alreadyBuy", 0);
        view.addProperty("canUseCoupon", true);
        view.addProperty("comboNum", 1);
        view.addProperty("status", 1);
        return view;
    }

    private JsonObject comboDetail(StubServer.Call c) {
        for (JsonElement e : seed().getAsJsonArray("combos")) {
            if (StubServer.matches(e.getAsJsonObject(), "id", String.valueOf(c.param("packageId")))) {
                return StubServer.ok(comboView(e.getAsJsonObject(), c.param("areaId")));
            }
        }
        return server.error("comboNotFound");
    }

    JsonObject product(JsonObject store, String productId) {
        for (JsonElement e : products(store.get("storeId").getAsString())) {
            if (StubServer.matches(e.getAsJsonObject(), "productId", productId == null ? "" : productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject serviceCategory(JsonObject store, String categoryCode) {
        JsonObject byStore = seed().getAsJsonObject("storeServiceCategories").getAsJsonObject(store.get("storeId").getAsString());
        for (JsonElement e : byStore == null ? new JsonArray() : byStore.getAsJsonArray("itemCategoryProdRoLIst")) {
            if (StubServer.matches(e.getAsJsonObject(), "categoryCode", categoryCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A sub-category of the service catalogue (with its first category's code as "first"), or null. */
    JsonObject catalogSub(String code) {
        if (code == null) {
            return null;
        }
        for (JsonElement e : seed().getAsJsonArray("serviceCatalog")) {
            for (JsonElement child : e.getAsJsonObject().getAsJsonArray("children")) {
                if (StubServer.matches(child.getAsJsonObject(), "categoryCode", code)) {
                    JsonObject sub = child.getAsJsonObject().deepCopy();
                    sub.add("first", e.getAsJsonObject().get("categoryCode"));
                    return sub;
                }
            }
        }
        return null;
    }

    /** A new service of the store: a service of the picked sub-category, priced within its range, stored in review under its first category. */
    JsonObject createProduct(JsonObject store, JsonObject ro) {
        JsonObject sub = catalogSub(StubServer.str(ro, "categoryCode"));
        JsonObject sku = null;
        for (JsonElement e : sub == null ? new JsonArray() : sub.getAsJsonArray("skus")) {
            if (StubServer.matches(e.getAsJsonObject(), "id", StubServer.str(ro, "serviceSkuId"))) {
                sku = e.getAsJsonObject();
            }
        }
        if (sku == null) {
            return server.error("serviceSkuNotFound");
        }
        long sale = ro.get("saleAmt").getAsLong();
        if (sale < sku.get("minSaleAmt").getAsLong() || sale > sku.get("maxSaleAmt").getAsLong()) {
            return server.error("priceOutOfRange");
        }
        JsonArray products = products(store.get("storeId").getAsString());
        long id = 9000;
        for (JsonElement e : products) {
            id = Math.max(id, e.getAsJsonObject().get("productId").getAsLong());
        }
        JsonObject product = new JsonObject();
        product.addProperty("productId", String.valueOf(id + 1));
        product.add("productName", sku.get("serviceSkuName"));
        product.add("categoryCode", sub.get("first"));
        product.addProperty("productStatus", "2");
        product.addProperty("productStatusDesc", "审核中");
        product.addProperty("reason", "");
        product.add("marketAmt", ro.get("marketAmt"));
        product.addProperty("saleAmt", sale);
        product.addProperty("count", 0);
        product.addProperty("logoType", 1);
        product.addProperty("isOnline", "1");
        product.addProperty("needFnBtns", true);
        product.addProperty("needShowCount", true);
        product.addProperty("allowAdjustmentPrice", 1);
        product.add("skuAttrRoList", new JsonArray());
        products.add(product);
        return StubServer.ok(product.get("productId"));
    }

    JsonArray products(String storeId) {
        JsonObject byStore = seed().getAsJsonObject("storeProducts");
        if (!byStore.has(storeId)) {
            byStore.add(storeId, new JsonArray());
        }
        return byStore.getAsJsonArray(storeId);
    }

    /** The red bags whose category is the goods' one (or any), with this user's taken state. */
    private JsonElement redbags(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonArray offered = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("redbags")) {
            JsonObject bag = e.getAsJsonObject();
            if (StubServer.str(bag, "categoryId").isEmpty() || StubServer.matches(bag, "categoryId", c.param("goodsCategory"))) {
                JsonObject shown = StubServer.pick(bag, "id", "name", "instruction", "beginTime", "endTime");
                boolean taken = list("redbagsTaken", user).contains(bag.get("id"));
                shown.addProperty("showStatus", taken ? 1 : 0);
                shown.addProperty("btnStatusDesc", taken ? "已领取" : "领取");
                offered.add(shown);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("giftEntryId", c.param("goodsId"));
        info.addProperty("giftRedbagName", offered.size() > 0 ? "领券" : "");
        info.addProperty("hasReceived", false);
        info.add("redBagProROs", offered);
        return info;
    }

    private JsonObject receiveRedbag(StubServer.Call c) {
        JsonObject user = server.sessionUser(c);
        if (user == null) {
            return server.error("notLoggedIn");
        }
        for (JsonElement e : seed().getAsJsonArray("redbags")) {
            JsonObject bag = e.getAsJsonObject();
            if (StubServer.matches(bag, "id", String.valueOf(c.param("redbagId")))) {
                if (list("redbagsTaken", user).contains(bag.get("id"))) {
                    return server.error("redbagTaken");
                }
                list("redbagsTaken", user).add(bag.get("id"));
                // the taken red bag is one of the store's coupons (channel 1) from now on, with its details
                JsonObject coupon = StubServer.pick(bag, "name");
                coupon.add("couponId", bag.get("id"));
                coupon.addProperty("channel", 1);
                coupon.addProperty("status", 4);
                coupon.addProperty("isNew", true);
                server.findStore(user).getAsJsonArray("coupons").add(coupon);
                JsonObject detail = StubServer.pick(bag, "money", "enableAmount", "beginTime");
                detail.add("deadline", bag.get("endTime"));
                detail.add("ruleDesc", bag.get("instruction"));
                detail.addProperty("typeName", "满减券");
                seed().getAsJsonObject("couponDetails").add(bag.get("id").getAsString(), detail);
                JsonObject shown = StubServer.pick(bag, "id", "name", "instruction", "beginTime", "endTime");
                shown.addProperty("showStatus", 1);
                return StubServer.ok(shown);
            }
        }
        return server.error("redbagGone");
    }

    /** The groups with their questions, without the answers (the detail gives those). */
    private JsonArray questionGroups() {
        JsonArray groups = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("questionGroups")) {
            JsonObject group = StubServer.pick(e.getAsJsonObject(), "title", "imgUrl");
            JsonArray questions = new JsonArray();
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("prodQuestion")) {
                questions.add(StubServer.pick(q.getAsJsonObject(), "id", "question"));
            }
            group.add("prodQuestion", questions);
            groups.add(group);
        }
        return groups;
    }

    JsonObject question(String id) {
        for (JsonElement e : seed().getAsJsonArray("questionGroups")) {
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("prodQuestion")) {
                if (StubServer.matches(q.getAsJsonObject(), "id", id == null ? "" : id)) {
                    return q.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Keeps the user's latest vote on a question (a later vote replaces it) and counts them. */
    private JsonElement vote(StubServer.Call c, JsonObject user, String kind) {
        JsonObject question = question(c.param("id"));
        if (question == null) {
            return new JsonPrimitive(false);
        }
        if (!question.has("votes")) {
            question.add("votes", new JsonObject());
        }
        question.getAsJsonObject("votes").addProperty(user.get("userId").getAsString(), kind);
        int support = 0;
        for (java.util.Map.Entry<String, JsonElement> v : question.getAsJsonObject("votes").entrySet()) {
            support += "support".equals(v.getValue().getAsString()) ? 1 : 0;
        }
        question.addProperty("supportNum", support);
        question.addProperty("opposeNum", question.getAsJsonObject("votes").size() - support);
        return new JsonPrimitive(true);
    }

    /** Stores who wants to hear when a goods is back (name, phone, how many); refused for goods that are in stock. */
    private JsonObject stockOutRegister(StubServer.Call c) {
        JsonObject user = server.sessionUser(c);
        JsonObject goods = goods(c.param("goodsId"));
        if (user == null) {
            return server.error("notLoggedIn");
        }
        if (goods == null) {
            return server.error("goodsNotFound");
        }
        if (stock(goods, c.param("areaId")) > 0) {
            return server.error("goodsInStock");
        }
        JsonObject entry = new JsonObject();
        entry.add("goodsId", goods.get("id"));
        entry.addProperty("name", c.param("name"));
        entry.addProperty("phone", c.param("phone"));
        entry.addProperty("quantity", StubServer.intParam(c, "quantity", 1));
        list("stockOutRegisters", user).add(entry);
        return StubServer.ok(new JsonPrimitive(true));
    }

    // ------------------------------------------------------------------ cart

    private JsonObject cartItem(JsonObject user, String id) {
        for (JsonElement e : list("carts", user)) {
            if (StubServer.matches(e.getAsJsonObject(), "id", id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int count(JsonArray cart) {
        int n = 0;
        for (JsonElement e : cart) {
            n += e.getAsJsonObject().get("quantity").getAsInt();
        }
        return n;
    }

    /** A cart line as the app shows it: the goods (itemVO), its state code and the line total. */
    private JsonObject cartView(JsonObject line, String areaId) {
        JsonObject goods = goods(line.get("itemId").getAsString());
        JsonObject view = line.deepCopy();
        int quantity = line.get("quantity").getAsInt();
        int stock = stock(goods, areaId);
        JsonObject item = new JsonObject();
        item.add("itemId", goods.get("id"));
        item.add("itemName", goods.get("name"));
        item.add("image", goods.get("image"));
        item.add("appPrice", goods.get("appPrice"));
        item.add("marketPrice", goods.get("normalPrice"));
        item.add("categoryId", goods.get("categoryId"));
        item.add("brandId", goods.get("brandId"));
        item.add("basicNum", goods.get("baseNum"));
        item.add("minBuyLimit", goods.get("minNum"));
        item.add("maxBuyLimit", goods.get("limitNum"));
        item.addProperty("stock", stock);
        item.addProperty("isAppSale", true);
        view.add("itemVO", item);
        boolean enough = stock >= quantity;
        view.addProperty("code", enough ? 0 : -4000106);
        view.addProperty("desc", enough ? "" : str(seed().getAsJsonObject("messages").getAsJsonObject("stockShort"), "msg"));
        view.addProperty("toGray", !enough);
        view.addProperty("incrQuantity", quantity < stock);
        view.addProperty("lessQuantity", quantity > 1);
        view.addProperty("totalPrice", goods.get("appPrice").getAsLong() * quantity);
        return view;
    }

    private JsonElement addToCart(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject goods = goods(c.param("product"));
        int quantity = StubServer.intParam(c, "quantity", 0);
        JsonObject vo = new JsonObject();
        JsonArray cart = list("carts", user);
        JsonObject line = null;
        for (JsonElement e : cart) {
            if (goods != null && e.getAsJsonObject().get("itemId").equals(goods.get("id"))) {
                line = e.getAsJsonObject();
            }
        }
        int wanted = quantity + (line == null ? 0 : line.get("quantity").getAsInt());
        String refusal = goods == null || !bool(goods, "appSale") ? "goodsNotFound"
                : quantity < Math.max(1, goods.get("minNum").getAsInt()) ? "belowMinNum"
                : wanted > stock(goods, c.param("areaId")) ? "stockShort" : null;
        if (refusal != null) {
            vo.addProperty("code", -1);
            vo.addProperty("desc", str(seed().getAsJsonObject("messages").getAsJsonObject(refusal), "msg"));
        } else {
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", nextCartId());
                line.add("itemId", goods.get("id"));
                line.addProperty("selectBuy", true);
                cart.add(line);
            }
            line.addProperty("quantity", wanted);
            vo.addProperty("code", 0);
            vo.addProperty("desc", "");
            vo.addProperty("quantity", wanted);
        }
        JsonObject info = new JsonObject();
        info.add("shoppingCartItemVO", vo);
        info.addProperty("cartItemCount", count(cart));
        return info;
    }

    private long nextCartId() {
        long max = 80000;
        for (JsonElement byUser : seed().getAsJsonObject("carts").entrySet().stream()
                .map(java.util.Map.Entry::getValue).toArray(JsonElement[]::new)) {
            for (JsonElement e : byUser.getAsJsonArray()) {
                max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
            }
        }
        return max + 1;
    }

    /** The cart's lines in one group, with the full reduction of its selected lines in stock, as selectCart gives it. */
    private JsonElement cartList(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonArray lines = new JsonArray();
        boolean allSelected = true;
        java.util.Map<JsonObject, Long> costs = new java.util.LinkedHashMap<>();
        for (JsonElement e : list("carts", user)) {
            JsonObject line = cartView(e.getAsJsonObject(), c.param("areaId"));
            lines.add(line);
            allSelected &= bool(e.getAsJsonObject(), "selectBuy");
            if (bool(line, "selectBuy") && !bool(line, "toGray")) {
                costs.merge(goods(line.get("itemId").getAsString()), line.get("totalPrice").getAsLong(), Long::sum);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("priceChangeTip", "");
        info.addProperty("cartItemCount", count(list("carts", user)));
        JsonArray groups = new JsonArray();
        if (lines.size() > 0) {
            JsonObject group = new JsonObject();
            group.add("shoppingCartList", lines);
            group.add("giftConfigVos", new JsonArray());
            group.add("discountConfigVos", new JsonArray());
            group.addProperty("selectBuy", allSelected);
            group.addProperty("discountAmount", OrderRoutes.fullReduction(costs));
            groups.add(group);
        }
        info.add("packageShoppingCartItemVoList", groups);
        return info;
    }

    /** carts: [{id, quantity, select}]; a quantity over the stock is refused per line. */
    private JsonElement modifyCart(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject last = null;
        for (JsonElement e : JsonParser.parseString(c.param("carts")).getAsJsonArray()) {
            JsonObject edit = e.getAsJsonObject();
            JsonObject line = cartItem(user, edit.get("id").getAsString());
            if (line == null) {
                continue;
            }
            JsonObject goods = goods(line.get("itemId").getAsString());
            int quantity = edit.get("quantity").getAsInt();
            String area = edit.has("areaId") ? edit.get("areaId").getAsString() : null;
            if (quantity >= 1 && quantity <= stock(goods, area)) {
                line.addProperty("quantity", quantity);
            }
            if (edit.has("select")) {
                line.addProperty("selectBuy", edit.get("select").getAsInt() == 1);
            }
            last = cartView(line, area);
            if (quantity > stock(goods, area)) {
                last.addProperty("code", -4000106);
                last.addProperty("desc", str(seed().getAsJsonObject("messages").getAsJsonObject("stockShort"), "msg"));
            }
        }
        JsonObject info = new JsonObject();
        info.add("shoppingCartItemVO", last);
        info.addProperty("cartItemCount", count(list("carts", user)));
        return info;
    }

    /** The selected lines' discount: their goods' full reductions, as the order applies them. */
    private JsonElement selectCart(StubServer.Call c, JsonObject user, JsonObject store) {
        java.util.Map<JsonObject, Long> costs = new java.util.LinkedHashMap<>();
        for (JsonElement e : JsonParser.parseString(c.param("carts")).getAsJsonArray()) {
            JsonObject line = cartItem(user, e.getAsJsonObject().get("id").getAsString());
            if (line != null) {
                JsonObject goods = goods(line.get("itemId").getAsString());
                costs.merge(goods, e.getAsJsonObject().get("quantity").getAsLong() * goods.get("appPrice").getAsLong(), Long::sum);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("code", 0);
        info.addProperty("desc", "");
        info.addProperty("discountAmount", OrderRoutes.fullReduction(costs));
        return info;
    }

    private JsonElement deleteCart(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonArray cart = list("carts", user);
        java.util.List<String> ids = java.util.Arrays.asList(String.valueOf(c.param("itemIds")).split(","));
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (ids.contains(cart.get(i).getAsJsonObject().get("itemId").getAsString())) {
                cart.remove(i);
            }
        }
        return new JsonPrimitive(count(cart));
    }

    /** Checks that each line to check out is in the cart and in stock. */
    private JsonElement validateCart(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject info = new JsonObject();
        info.addProperty("code", 0);
        info.addProperty("desc", "");
        for (String id : String.valueOf(c.param("cartIdsStr")).split(",")) {
            JsonObject line = cartItem(user, id);
            String refusal = line == null ? "cartItemGone"
                    : stock(goods(line.get("itemId").getAsString()), c.param("areaId")) < line.get("quantity").getAsInt()
                    ? "stockShort" : null;
            if (refusal != null) {
                JsonObject m = seed().getAsJsonObject("messages").getAsJsonObject(refusal);
                info.add("code", m.get("code"));
                info.add("desc", m.get("msg"));
            }
        }
        return info;
    }

    // ------------------------------------------------------------------ favourites

    private int favouriteIndex(JsonObject user, String goodsId) {
        JsonArray favourites = list("favorites", user);
        for (int i = 0; i < favourites.size(); i++) {
            if (favourites.get(i).getAsString().equals(goodsId)) {
                return i;
            }
        }
        return -1;
    }

    private JsonElement collect(StubServer.Call c, JsonObject user, JsonObject store) {
        JsonObject goods = goods(c.param("goodsId"));
        if (goods != null && favouriteIndex(user, c.param("goodsId")) < 0) {
            list("favorites", user).add(goods.get("id").getAsString());
        }
        return new JsonPrimitive(list("favorites", user).size());
    }

    private JsonElement uncollect(StubServer.Call c, JsonObject user, JsonObject store) {
        int i = favouriteIndex(user, String.valueOf(c.param("goodsId")));
        if (i >= 0) {
            list("favorites", user).remove(i);
        }
        return new JsonPrimitive(list("favorites", user).size());
    }

    /** Favourites filtered by categoryId (0 = all) and stockType (1 in stock, 2 sold out), paged. */
    private JsonElement favorites(StubServer.Call c, JsonObject user, JsonObject store) {
        String category = "0".equals(c.param("categoryId")) ? null : c.param("categoryId");
        int stockType = StubServer.intParam(c, "stockType", 0);
        JsonArray goodsList = new JsonArray();
        JsonObject categories = new JsonObject();
        int inStock = 0;
        for (JsonElement id : list("favorites", user)) {
            JsonObject g = goods(id.getAsString());
            boolean has = stock(g, c.param("areaId")) > 0;
            inStock += has ? 1 : 0;
            String categoryId = g.get("categoryId").getAsString();
            if (!categories.has(categoryId)) {
                JsonObject cat = new JsonObject();
                cat.add("categoryId", g.get("categoryId"));
                cat.add("categoryName", seed().getAsJsonObject("categoryNames").get(categoryId));
                cat.addProperty("itemsNum", 0);
                categories.add(categoryId, cat);
            }
            JsonObject cat = categories.getAsJsonObject(categoryId);
            cat.addProperty("itemsNum", cat.get("itemsNum").getAsInt() + 1);
            if (StubServer.matches(g, "categoryId", category) && (stockType == 0 || (stockType == 1) == has)) {
                JsonObject item = StubServer.pick(g, "id", "name", "image", "appPrice", "categoryId", "brandId",
                        "limitNum", "isMarketable", "appSale");
                item.addProperty("basicNum", g.get("baseNum").getAsInt());
                item.addProperty("status", has ? 1 : 0);
                goodsList.add(item);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("goodsNum", goodsList.size());
        info.add("goodsList", StubServer.page(c, goodsList));
        JsonArray categoryList = new JsonArray();
        categories.entrySet().forEach(e -> categoryList.add(e.getValue()));
        info.add("categoryGoodsList", categoryList);
        JsonArray stores = new JsonArray();
        stores.add(storeEntry("有货", 1, inStock));
        stores.add(storeEntry("无货", 2, list("favorites", user).size() - inStock));
        info.add("storeGoodsList", stores);
        info.addProperty("stockType", stockType);
        info.addProperty("categoryId", category == null ? 0 : Integer.parseInt(category));
        return info;
    }

    private static JsonObject storeEntry(String name, int code, int n) {
        JsonObject o = new JsonObject();
        o.addProperty("storeName", name);
        o.addProperty("storeCode", code);
        o.addProperty("itemsNum", n);
        return o;
    }

    private static boolean bool(JsonObject o, String key) {
        return StubServer.bool(o, key);
    }

    private static String str(JsonObject o, String key) {
        return StubServer.str(o, key);
    }
}
