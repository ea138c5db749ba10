/*
 * Shows one network image whose URL comes from the "url" argument and lets a long press save it.
 * getInstance stores the URL, and initView reads it back, loads it with GlideUtils and opens
 * DialogSavePic on a long press. Confirming in that dialog calls downFile, which downloads through
 * OkHttp3Utils and reports the outcome in a toast.
 */
package com.zd.windinfo.lets.palyclient.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.databinding.FragmentShowPicBinding;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogSavePic;

import okhttp3.Call;

public class ShowPicFragment extends BaseFragment {
    FragmentShowPicBinding binding;

    private String url;

    /**
     * Passes the URL through the fragment arguments, which the framework keeps when it recreates
     * the fragment, rather than through a constructor.
     */
    public static ShowPicFragment getInstance(String url) {
        ShowPicFragment sf = new ShowPicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_show_pic, container, false);
        binding = FragmentShowPicBinding.bind(view);
        return view;
    }

    @Override
    protected void initView() {
        // Requires the fragment to have been made by getInstance. Without arguments,
        // getArguments() returns null and this throws.
        url = getArguments().getString("url");
        binding.showpic.enable();
        GlideUtils.glideNetWorkPic(url, binding.showpic);
        // Returning true consumes the long press, so it does not also trigger a normal click.
        binding.showpic.setOnLongClickListener(v -> {
            DialogSavePic pic = new DialogSavePic(getContext());
            pic.show();
            pic.setOnClickSaveListener(() -> {
                downFile(url);
                pic.dismiss();
            });
            return true;
        });
    }

    private void downFile(String url) {
        // Shows a "downloading" toast at once. The result string from downLoadFilePic is appended
        // to the success toast, and any failure shows a fixed message.
        MyToastUtils.showCenter("下载中");
        OkHttp3Utils.downLoadFilePic(url, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                MyToastUtils.showCenter("图片保存" + result);
            }

            @Override
            public void onFailure(Call call) {
                MyToastUtils.showCenter("下载失败");
            }
        });
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
