/*
 * Requests one page of a store's article list as a form post and maps the JSON reply onto
 * ArticleListBean.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.ArticleListBean;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.STORE_ARTICLE_LIST)
public class ArticleListPost extends BaseAsyPostForm<ArticleListBean> {

	public int page = 1;
	public String store_id;

	public ArticleListPost(AsyCallBack<ArticleListBean> callBack) {
		super(callBack);
	}

	@Override
	protected ArticleListBean parser(JSONObject o) throws Exception {
		// Called only for its side effects (toast text, and re-login on code -200 or -201); its
		// null result is discarded.
		super.parser(o);

		try {
			return JsonUtil.parseJsonToBean(o.toString(), ArticleListBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
