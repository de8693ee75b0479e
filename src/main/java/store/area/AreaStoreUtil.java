/*
 * Holds the user's current area or address in one static AreaStoreBean and broadcasts changes on
 * the default EventBus. getInstance creates the bean with placeholder values: type AREAS, ids -1
 * and empty names. loadDefaultAddress starts a chain of fallbacks. First it tries the default
 * saved address, then the store's registered area, then a district lookup from the given
 * coordinates. Each step runs only when the one before it fails or returns nothing usable. The
 * post methods overwrite the shared bean and then publish it. A default address found in the first
 * step is written into the bean without an event.
 */
package store.area;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.utils.SuperUtils;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.response.AccountResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaStoreBean;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaTypeEnum;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.DistrictBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 区域/定位获取，实时更新区域信息
 */
public class AreaStoreUtil {

	/**
	 * Used both as the HttpRequest tag and as the log tag.
	 */
	private static final String tag = "AreaStoreUtil";

	private HttpRequest httpRequest;

	private static AreaStoreUtil instance = null;

	/**
	 * Static and shared by every instance; it stays null until getInstance has run, so callers
	 * must obtain the instance before any post or load method.
	 */
	private static AreaStoreBean areaStoreBean = null;

	public AreaStoreUtil() {
		httpRequest = new HttpRequest(tag);
	}

	/**
	 * Creates the instance and the placeholder bean lazily on the first call, then returns the
	 * same instance each time after that.
	 */
	public static AreaStoreUtil getInstance() {
		if(instance == null) {
			instance = new AreaStoreUtil();
			areaStoreBean = new AreaStoreBean();
			areaStoreBean.setType(AreaTypeEnum.AREAS);
			areaStoreBean.setAreasId(new int[]{-1, -1, -1});
			areaStoreBean.setAreasName(new String[]{"", "", ""});
		}
		return instance;
	}

	/**
	 * 发布区域/地址存储
	 * @param areasId 省市县/区，城市id名称...
	 */
	public void postAreaStore(final AreaTypeEnum type, @NonNull final int[] areasId, @Nullable final String[] areasName, @NonNull final String address, long addressId) {
		// Both a null array and an array whose length is not 3 are rejected with a
		// NullPointerException.
		if(areasId == null || areasId.length != 3) {
			throw new NullPointerException("areasId不能为null并且length必须为3");
		}
		// The shared bean itself is changed and posted, so subscribers get the same object that
		// getAreaStoreBean returns.
		areaStoreBean.setType(type);
		areaStoreBean.setAreasId(areasId);
		areaStoreBean.setAreasName(areasName);
		areaStoreBean.setAddress(address);
		areaStoreBean.setAddressId(addressId);

		EventBus.getDefault().post(areaStoreBean);
	}

	/**
	 * 发布地址存储
	 */
	public void postAddressStore(@NonNull final int[] areasId, @Nullable final String[] areasName, String address, long addressId) {
		postAreaStore(AreaTypeEnum.ADDRESS, areasId, areasName, address, addressId);
	}

	/**
	 * 提交区域数据
	 */
	public void postAreas(@NonNull final int[] areasId, @Nullable String[] areasName) {
		// Builds the address by joining the three names, so areasName must hold at least three
		// elements here.
		String address = areasName[0] + areasName[1] + areasName[2];
		postAreaStore(AreaTypeEnum.AREAS, areasId, areasName, address, 0);
	}

	/**
	 * 获取区域/地址bean
	 */
	public AreaStoreBean getAreaStoreBean() {
		return areaStoreBean;
	}

	/**
	 * 获取地址列表，取默认地址
	 */
	public void loadDefaultAddress(final double longitude, final double latitude) {
		Map<String, String> map = new HashMap<>();
		// Asks for the full address list with no parameters; a network failure falls back to the
		// store's area.
		httpRequest.request(2, ApiUrls.addrAllUrl, map, new JsonCallback<GoodAddressInfo>() {
			@Override
			public void onResponse(GoodAddressInfo obj) throws IOException {
				GoodAddressInfo infoResult = obj;
				handleAddressInfo(infoResult);
			}

			@Override
			public void onFailure(Exception e) {
				loadAccountArea(longitude, latitude);
			}

			public void handleAddressInfo(GoodAddressInfo infoResult) throws IOException {
				// A true result from ResponseUtil.checkResponse is handled as an unusable response
				// and triggers the fallback.
				if (ResponseUtil.checkResponse(SuperUtils.getApplication(), infoResult)) {
					loadAccountArea(longitude, latitude);
				} else {
					List<GoodAddressInfo.InfoEntity> addrs = infoResult.getInfo();
					if (null == addrs || addrs.size() == 0) { //如果获取数据为空，则读取账户归属地
						loadAccountArea(longitude, latitude);
						return;
					}

					int provinceId = -1;
					int cityId = -1;
					int areaId = -1;
					long addressId = -1;
					String address = "";
					// Only the first entry marked as default is used; its ids are cast down to
					// int.
					for (GoodAddressInfo.InfoEntity el : addrs) {
						if (!el.isDefault()) {
							continue;
						}
						provinceId = (int) el.getProvinceId();
						cityId = (int) el.getCityId();
						areaId = (int) el.getAreaId();
						addressId = el.getAddressId();
						address = el.getAddress();
						break;
					}
					// When no default address exists and purchasing is approved, the store's area
					// is used instead. Otherwise the -1 placeholders are stored as an ADDRESS.
					if (provinceId == -1 && PurchaseUtil.isPurchaseApproved()) {
						loadAccountArea(longitude, latitude);
						return;
					}

					// This writes straight into the shared bean with null names, and no EventBus
					// event is posted.
					areaStoreBean.setType(AreaTypeEnum.ADDRESS);
					areaStoreBean.setAreasId(new int[]{provinceId, cityId, areaId});
					areaStoreBean.setAreasName(null);
					areaStoreBean.setAddress(address);
					areaStoreBean.setAddressId(addressId);
				}
			}
		});
	}

	/**
	 * 加载账户归属地
	 */
	private void loadAccountArea(final double longitude, final double latitude){
		// With no store id above zero the chain stops here and the bean keeps its previous values.
		if(UserSession.getStoreId() > 0){
			httpRequest.request(1, ApiUrls.getStoreByIdUrl, null, new JsonCallback<AccountResponse>() {
				@Override
				public void onResponse(AccountResponse obj) throws IOException {
					AccountResponse response = obj;
					handleAccountResponse(response);
				}

				@Override
				public void onFailure(Exception e) {
					Logger2.errorTag(tag, "AccountDetailActivity+getHttpData+errorinfo:" + e.getMessage(), new Object[0]);
					// A failed store request moves on to the coordinate-based district lookup.
					loadDistrictByLocation(longitude, latitude);
				}

				public void handleAccountResponse(AccountResponse response) throws IOException {
					// Areas are posted only when checkResponse returns false; a true result ends
					// the chain without a location lookup.
					if (!ResponseUtil.checkResponse(SuperUtils.getApplication(), response)) {
						int[] areasId = {response.getInfo().getStoreProvinceId(), response.getInfo().getStoreCityId(), response.getInfo().getStoreAreaId()};
						String[] areasName = {response.getInfo().getStoreProvinceName(), response.getInfo().getStoreCityName(), response.getInfo().getStoreAreaName()};
						postAreas(areasId, areasName);
					}
				}
			});
		}
	}

	/**
	 * 加载定位
	 */
	private void loadDistrictByLocation(final double longitude, final double latitude){
		Double[] longAndLat = {longitude, latitude};
		// The type and coordinates are recorded before any request, so the bean holds them even if
		// the lookup fails.
		areaStoreBean.setType(AreaTypeEnum.LONGANDLAT);
		areaStoreBean.setLongAndLat(longAndLat);

		// Double.MIN_VALUE in either coordinate marks a missing location.
		if(longitude != Double.MIN_VALUE && latitude != Double.MIN_VALUE) {
			Map<String, String> params = new HashMap<>();
			params.put("latitude", "" + latitude);
			params.put("longitude", "" + longitude);
			httpRequest.request(2, ApiUrls.districtByLocationUrl, params, new JsonCallback<TwlResponse<DistrictBean>>() {
				@Override
				public void onResponse(TwlResponse<DistrictBean> obj) throws IOException {
					TwlResponse<DistrictBean> districtInfo = obj;
					handleDistrictResponse(districtInfo);
				}

				@Override
				public void onFailure(Exception e) {
					// A failed district request ends the chain with the bean left as LONGANDLAT.
					e.printStackTrace();
				}

				public void handleDistrictResponse(TwlResponse<DistrictBean> districtInfo) throws IOException {
					if (ResponseUtil.checkResponse(SuperUtils.getApplication(), districtInfo)) {
						Logger2.verboseTag(tag, "districtInfo========>" + districtInfo.getInfo(), new Object[0]);
					} else {
						// The district lookup supplies names only, so the ids stay at -1.
						int[] areasId = {-1, -1, -1};
						String[] areasName = {districtInfo.getInfo().getProvince(), districtInfo.getInfo().getCity(), districtInfo.getInfo().getArea()};
						postAreas(areasId, areasName);
					}
				}
			});
		} else {
			// With no location, an AREAS entry with -1 ids and empty names is posted, and its
			// address is an empty string.
			int[] areasId = {-1, -1, -1};
			String[] areasName = {"", "", ""};
			postAreaStore(AreaTypeEnum.AREAS, areasId, areasName, areasName[0] + areasName[1] + areasName[2], 0l);
		}
	}

	/**
	 * Cancels the requests made through this instance's HttpRequest.
	 */
	public void cancelRequests() {
		if (httpRequest != null)
			httpRequest.cancleReqest();
	}
}
