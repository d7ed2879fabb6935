/*
 * Drives the site setup and profile screens: it creates a site, uploads images, runs the
 * province/city and channel pickers, loads certification and site info, and submits site details.
 * Request callbacks write into LiveData fields that the screens observe, and several also write
 * into UserStore (site id and count, region codes and names, channel id, saved site info).
 * loadSiteInfo is the heaviest path, turning the site's type, state, role and apply state into the
 * ordered menu list for the profile page. Most failures go through onRequestError, and the picker
 * callbacks discard any exception.
 */
package com.elrivia.module_mine.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.CerBean
import com.elrivia.module_common.bean.CityBean
import com.elrivia.module_common.bean.CityBeanItem
import com.elrivia.module_common.bean.FieldChannelBean
import com.elrivia.module_common.bean.FieldChannelBeanItem
import com.elrivia.module_common.bean.FileBean
import com.elrivia.module_common.bean.MineBean
import com.elrivia.module_common.bean.SiteIDBean
import com.elrivia.module_common.bean.SiteInfoBean
import com.elrivia.module_common.bean.SiteList
import com.elrivia.module_common.bean.Sub
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.net.request.JsonRequest
import com.elrivia.module_common.core.net.request.UploadRequest
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.utils.FileUtils
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.widget.PickerHelper
import app.api.ApiUrls
import callback.RequestCallback
import http.HttpClient
import java.io.File

class SiteViewModel : BaseViewModel() {
    /**
     * Filled by the city picker with the province name and the city name joined by one space, so
     * province "A" and city "B" give "A B".
     */
    var cityText = MutableLiveData<String>()
    /**
     * Holds the chosen channel's field_name. The matching field_id goes to UserStore.channelId at
     * the same moment.
     */
    var fieldNameText = MutableLiveData<String>()
    /**
     * Posted only after createSite has stored site_id and raised siteCount, so observers can read
     * the new values from UserStore.
     */
    var siteIdResult = MutableLiveData<SiteIDBean>()
    var siteListResult = MutableLiveData<SiteList>()
    var siteInfoResult = MutableLiveData<SiteInfoBean>()
    /**
     * Set with value from the upload callback, so that callback must run on the main thread.
     */
    val uploadFileResult = MutableLiveData<FileBean>()
    val skipResult = MutableLiveData<String>()
    val authInfoResult = MutableLiveData<CerBean>()
    /**
     * Rebuilt in full on every successful loadSiteInfo and replaced as a whole, never edited in
     * place.
     */
    val mineMenuItems = MutableLiveData<MutableList<MineBean>>()

    fun createSite(map: Map<String, Any>) {
        showLoading()
        HttpClient
            .send(JsonRequest(ApiUrls.siteCreate))
            .addParams(map)
            .execute(object : RequestCallback<SiteIDBean>() {
                override fun onSuccess(data: SiteIDBean) {
                    hideLoading()
                    // On success the returned site_id becomes the current site and siteCount grows
                    // by one, for example from 2 to 3. A failure changes neither value.
                    UserStore.instance.siteId = data.site_id
                    val count = UserStore.instance.siteCount
                    UserStore.instance.siteCount = count + 1
                    // Uses postValue, unlike uploadFile, so this line may run on any thread.
                    // Observers receive the value later on the main thread.
                    siteIdResult.postValue(data)
                }

                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }
            })
    }

    /**
     * 上传图片文件（自动添加 ftype）
     */
    fun uploadFile(id: Int, file: File) {
        // No loading indicator is shown. The form carries ftype image, the file's MD5 under fmd5
        // and the file under fileData. The MD5 is computed on the calling thread before the
        // request is built.
        HttpClient.send(
            UploadRequest(ApiUrls.uploadAdd).addParam("ftype", "image")
                .addParam("fmd5", FileUtils.getFileMd5(file)).addFilePart("fileData", file)
        )
            .execute(object : RequestCallback<FileBean>() {
                override fun onSuccess(data: FileBean) {
                    // Replaces whatever id the server returned with the caller's id, so observers
                    // can match the reply to the upload that started it.
                    data.id = id
                    uploadFileResult.value = data
                }

                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }
            })
    }

    /**
     * 获取省市区数据并弹出城市选择
     */
    fun loadCityList(context: Context) {
        showLoading()
        HttpClient.send(GetRequest(ApiUrls.cityList))
            .execute(object : RequestCallback<CityBean>() {
                override fun onSuccess(data: CityBean) {
                    hideLoading()
                    // cityList gets one entry per province, in the same order as data. The
                    // selection handler later reads data[options1] and sub[options2], so those
                    // indices must line up with this order.
                    val cityList = ArrayList<List<Sub?>?>()
                    val districtList = ArrayList<List<List<Any?>?>>()
                    for (provinceItem in data) {
                        // 该省的城市列表（第2级）
                        val cities = ArrayList<Sub?>()
                        // 该省的所有地区列表（第3级）
                        val districts = ArrayList<List<Any?>>()
                        // A province with an empty sub list still gets an entry, an empty city
                        // list, which keeps later provinces at the same index.
                        for (cityItem in provinceItem.sub) {
                            // 添加该省所有地区数据
                            districts.add(cityItem.sub)
                            // 添加城市数据
                            cities.add(cityItem)
                        }
                        // 添加城市数据
                        cityList.add(cities)
                        // 添加地区数据
                        districtList.add(districts)
                    }

                    // Only options1 and options2 are read back from the selection. options3, the
                    // district level, is ignored.
                    PickerHelper.getInstance()
                        .showCityPicker(context, data, cityList, false, object : PickerHelper.OptionsSelectListener {
                            override fun onOptionsSelect(
                                options1: Int,
                                options2: Int,
                                options3: Int,
                                v: View?
                            ) {
                                try {
                                    // Every index read happens before the first UserStore write.
                                    // An exception from a bad index therefore leaves all stored
                                    // region values and cityText unchanged.
                                    val provinceItem: CityBeanItem =
                                        data[options1]
                                    // Example: picking a province with id 11 and its city with id
                                    // 1102 stores "11" and "1102".
                                    val provinceId = provinceItem.id.toString()
                                    val cityId = provinceItem.sub[options2].id.toString()
                                    val provinceName =
                                        provinceItem.name
                                    val cityName = provinceItem.sub[options2].name
                                    // provinceCode takes the province id and localCityCode the city
                                    // id, both as strings. The names are saved separately.
                                    UserStore.instance.provinceCode = provinceId
                                    UserStore.instance.localCityCode = cityId
                                    UserStore.instance.province = provinceName
                                    UserStore.instance.localCityName = cityName
                                    cityText.postValue("$provinceName $cityName")
                                } catch (e: Exception) {
                                }
                            }
                        })
                }

                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }
            })
    }

    /**
     * 获取认证信息
     */
    fun loadAuthInfo() {
        // No loading indicator is shown, and the result is set with value, so the callback must
        // run on the main thread.
        HttpClient.send(GetRequest(ApiUrls.siteAuthInfo))
            .execute(object : RequestCallback<CerBean>() {
                override fun onSuccess(data: CerBean) {
                    authInfoResult.value = data
                }

                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }
            })
    }

    /**
     * 获取渠道类型列表
     */
    fun loadFieldNames(context: Context) {
        showLoading()
        HttpClient.send(GetRequest(ApiUrls.siteFieldName))
            .execute(object : RequestCallback<FieldChannelBean>() {
                override fun onSuccess(data: FieldChannelBean) {
                    hideLoading()
                    // The picker opens only after the channel list arrives. Each pick reads
                    // data[options1], so its index must match the list order.
                    PickerHelper.getInstance()
                        .showFieldPicker(context, data, false, object : PickerHelper.OptionsSelectListener {
                            override fun onOptionsSelect(
                                options1: Int,
                                options2: Int,
                                options3: Int,
                                v: View?
                            ) {
                                try {
                                    val fieldChannelBeanItem: FieldChannelBeanItem =
                                        data[options1]
                                    // field_id is stored as its string form, for example 5 becomes
                                    // "5".
                                    val id = fieldChannelBeanItem.field_id.toString()
                                    UserStore.instance.channelId = id
                                    fieldNameText.postValue(fieldChannelBeanItem.field_name)
                                } catch (e: Exception) {
                                }
                            }
                        })
                }

                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }
            })
    }

    /**
     * 获取是否认证或运营者信息
     */
    fun loadSiteInfo() {
        // No loading indicator is shown. The raw bean is posted and saved to UserStore first. The
        // menu is then built from type, state, role_id and apply_state and posted last.
        HttpClient.send(GetRequest(ApiUrls.siteInfo))
            .execute(object : RequestCallback<SiteInfoBean>() {
                override fun onSuccess(data: SiteInfoBean) {
                    siteInfoResult.postValue(data)
                    //本地存储站点信息
                    UserStore.instance.saveSiteInfo(data)
                    val type = data.type
                    val state = data.state
                    val roleId = data.role_id
                    val applyState = data.apply_state
                    val menus: MutableList<MineBean> = ArrayList()
                    var icon: Int
                    var title: String
                    var url: String
                    // A site that has type 0 or any state other than 3 gets a single certification
                    // entry. Only a non-zero type with state 3 reaches the role-based menu. For
                    // example, type 2 with state 1 yields one operator entry marked 审核中, and type
                    // 1 with state 3 goes to the else branch.
                    if (type == 0 || state != 3) {
                        val subtitle: String
                        val color: Int

                        //未认证时显示“去认证”
                        icon = R.mipmap.icon_cer
                        // Types 1 and 2 replace the default certification icon with their own. Any
                        // other type keeps icon_cer and the 去认证 title.
                        title = when (type) {
                            1 -> {
                                icon = R.mipmap.icon_mine_company
                                "主体信息"
                            }

                            2 -> {
                                icon = R.mipmap.icon_mine_operator
                                "运营者信息"
                            }

                            else -> "去认证"
                        }
                        // Only state 1 yields a subtitle. State 2 and every other state give an
                        // empty one.
                        subtitle =
                            if (state == 1) {
                                "审核中"
                            } else if (state == 2) {
                                ""
                            } else {
                                ""
                            }
                        // By default the entry routes to CHOOSE_CER. State 1 swaps in the
                        // certification link for the current type with check=1.
                        url = RouterPaths.CHOOSE_CER
                        // Uses color_FDB139 where the entries built later mostly pass colorAccent.
                        color = R.color.color_FDB139
                        if (state == 1) {
                            url =
                                "yiyun://yiyunapp/certification/show?type=$type&check=1"
                        }
                        menus.add(
                            MineBean(
                                icon,
                                title,
                                "",
                                url,
                                subtitle,
                                "",
                                R.color.color_999999,
                                color,
                                false
                            )
                        )
                    } else {
                        //已认证显示具体的项目
                        if (roleId == 1) {
                            //管理员可见子账户管理和合同预览
                            icon = R.mipmap.icon_mine_wallet
                            // Only roleId 1 gets the wallet, subject or operator, contract and
                            // sub-account entries. Any other role on a verified site sees only the
                            // settings entry added after this branch.
                            title = "账户余额"
                            url = RouterPaths.WALLET
                            menus.add(
                                MineBean(
                                    icon,
                                    title,
                                    "",
                                    url,
                                    "",
                                    "",
                                    R.color.color_999999,
                                    R.color.colorAccent,
                                    true
                                )
                            )
                            // Types other than 1 and 2 add nothing here, so the wallet entry is
                            // followed directly by the contract entry.
                            when (type) {
                                1 -> {
                                    icon = R.mipmap.icon_mine_company
                                    title = "主体信息"
                                    url =
                                        "yiyun://yiyunapp/certification/show?type=" + type + "&check=1"
                                    menus.add(
                                        MineBean(
                                            icon,
                                            title,
                                            "",
                                            url,
                                            "",
                                            "",
                                            R.color.color_999999,
                                            R.color.colorAccent,
                                            true
                                        )
                                    )
                                }

                                2 -> {
                                    icon = R.mipmap.icon_mine_operator
                                    title = "运营者信息"
                                    // These defaults put an upgrade prompt in tips1 and tips2 for
                                    // an operator that has no pending application.
                                    var tips2 = "去升级"
                                    var tips1 = "升级成企业,享优惠"
                                    val subtitle = "审核中"
                                    url =
                                        "yiyun://yiyunapp/certification/show?type=$type&check=1"
                                    // For operators, tips2Route opens the type 1 form without check
                                    // mode, next to the "去升级" prompt.
                                    var tips2Route = "yiyun://yiyunapp/certification/show?type=1"
                                    var color = R.color.colorAccent
                                    // When applyState is 1, the entry switches to the subject icon
                                    // and title, shows 审核中 as tips2, clears tips1, points both
                                    // routes at the type 1 certification view with check=1 and
                                    // uses color_FDB139.
                                    if (applyState == 1) {
                                        icon = R.mipmap.icon_mine_company
                                        title = "主体信息"
                                        tips2 = subtitle
                                        tips1 = ""
                                        url =
                                            "yiyun://yiyunapp/certification/show?type=1&check=1"
                                        tips2Route =
                                            "yiyun://yiyunapp/certification/show?type=1&check=1"
                                        color = R.color.color_FDB139
                                    }
                                    menus.add(
                                        MineBean(
                                            icon,
                                            title,
                                            tips1,
                                            url,
                                            tips2,
                                            tips2Route,
                                            R.color.color_999999,
                                            color,
                                            true
                                        )
                                    )
                                }
                            }
                            icon = R.mipmap.icon_mine_contract
                            title = "合同预览"
                            // The subtitle is the site's contract_time, and the route carries
                            // contract_state as a query value.
                            val subtitle = data.contract_time
                            url =
                                "yiyun://yiyunapp/contract/show?contract_state=" + data.contract_state
                            menus.add(
                                MineBean(
                                    icon,
                                    title,
                                    subtitle,
                                    url,
                                    "",
                                    "",
                                    R.color.color_999999,
                                    R.color.colorAccent,
                                    false
                                )
                            )
                            icon = R.mipmap.icon_mine_sub
                            title = "子账号管理"
                            url = RouterPaths.SUB_ACCOUNT
                            menus.add(
                                MineBean(
                                    icon,
                                    title,
                                    "",
                                    url,
                                    "",
                                    "",
                                    R.color.color_999999,
                                    R.color.colorAccent,
                                    false
                                )
                            )
                        }
                    }
                    // Added in every case, so settings is always the last entry. An unverified
                    // site gets 2 entries, a verified non-admin gets 1, and an admin of a verified
                    // type 1 site gets 5.
                    icon = R.mipmap.icon_mine_set
                    title = "设置"
                    url = RouterPaths.SETUP
                    menus.add(
                        MineBean(
                            icon,
                            title,
                            "",
                            url,
                            "",
                            "",
                            R.color.color_999999,
                            R.color.colorAccent,
                            false
                        )
                    )
                    // Posted once, after the list is complete, so observers never see a partly
                    // built menu.
                    mineMenuItems.postValue(menus)
                }

                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }
            })
    }

    /**
     * 运营者列表
     */
    fun loadSiteList() {
        // No loading indicator is shown. Because the result is posted, the callback thread does
        // not matter.
        HttpClient.send(GetRequest(ApiUrls.siteList))
            .execute(object : RequestCallback<SiteList>() {
                override fun onSuccess(data: SiteList) {
                    siteListResult.postValue(data)
                }

                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }
            })
    }

    /**
     * 提交站点信息
     */
    fun submitSiteSkip(type: String, map: Map<String, Any?>) {
        // A type of "1" sends to companySkip, and any other value sends to sitePersonal. The map
        // goes out as upload request parameters, and its signature allows null values.
        showLoading()
        HttpClient
            .send(UploadRequest(if (type == "1") ApiUrls.companySkip else ApiUrls.sitePersonal).addParams(map))
            .execute(object : RequestCallback<String>() {
                override fun onSuccess(data: String) {
                    hideLoading()
                    // Set with value, unlike the posted results, so this callback must run on the
                    // main thread.
                    skipResult.value = data
                }

                override fun onFailure(code: Int, message: String?) {
                    onRequestError(code, message)
                }
            })
    }
}
