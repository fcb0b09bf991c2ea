/*
 * Lists products in a two-column grid, for a category or subcategory passed in the starting intent
 * or for a name typed in the search box. Typed names are kept through Session and offered back as
 * drop-down suggestions. Each request, whichever of the three endpoints it goes to, reports to the
 * one showProducts callback. That callback swaps the grid's adapter or shows the server's message
 * in the empty view. The layout manager is set once in load, before any request can answer.
 */
package com.belteria.search_product_list;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.belteria.R;
import com.belteria.adapter.RandomProductListAdapter;
import com.belteria.application.Constant;
import com.belteria.application.RService;
import com.belteria.application.Session;
import com.belteria.application.Utils;
import com.belteria.application.json;
import com.belteria.base.BaseActivity;
import com.belteria.filter.FilterActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product list: by name from the search box (past searches are its suggestions), or the products
 * of the CategoryID or SubCategoryID extra. A product opens ProductDetailActivity.
 */
public class SearchProductListActivity extends BaseActivity {
    AutoCompleteTextView act_search;
    public RecyclerView rv_productlist;
    public TextView txt_empty;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_search_product_list;
    }

    @Override
    protected void load() {
        act_search = findViewById(R.id.act_search);
        rv_productlist = findViewById(R.id.rv_productlist);
        txt_empty = findViewById(R.id.txt_empty);
        rv_productlist.setLayoutManager(new GridLayoutManager(this, 2));
        setKeyWords(getKeyWords());

        // Any editor action, such as the keyboard's search or done key, runs a search, and
        // returning true consumes it.
        act_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search();
                return true;
            }
        });
        // Choosing a suggestion first puts it in the box, so search reads the chosen name.
        act_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search();
            }
        });
        findViewById(R.id.txt_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SearchProductListActivity.this, FilterActivity.class));
            }
        });

        String categoryId = getIntent().getStringExtra(Constant.Key_CategoryId);
        String subCategoryId = getIntent().getStringExtra(Constant.Key_SubCategoryId);
        // A category id wins when both extras are present. With neither, no request is sent and
        // the grid stays empty until the first search.
        if (categoryId != null) {
            new RService.api().call(this).getProductList(categoryId).enqueue(showProducts);
        } else if (subCategoryId != null) {
            new RService.api().call(this).getProductListSub(subCategoryId).enqueue(showProducts);
        }
    }

    /**
     * Never returns null, so search can add to the list straight away.
     */
    private ArrayList<String> getKeyWords() {
        ArrayList<String> keyWords = Session.getKeyWords(this);
        return keyWords == null ? new ArrayList<String>() : keyWords;
    }

    /**
     * Replaces the drop-down's adapter, so a newly saved name is offered at once.
     */
    private void setKeyWords(ArrayList<String> keyWords) {
        act_search.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, keyWords));
    }

    /**
     * Keeps the typed name among the past searches and asks the server for its products.
     */
    private void search() {
        String name = act_search.getText().toString().trim();
        ArrayList<String> keyWords = getKeyWords();
        // An empty name, or one already saved, is not stored, but the request below is still sent
        // with it.
        if (!name.isEmpty() && !keyWords.contains(name)) {
            keyWords.add(name);
            Session.setKeyWords(this, keyWords);
            setKeyWords(keyWords);
        }
        new RService.api().call(this).getSearchProductList(name).enqueue(showProducts);
    }

    /**
     * Shared by the category, subcategory and search requests. Each answer replaces what the grid
     * showed, so when requests overlap, the last answer to arrive wins.
     */
    private final Callback<json> showProducts = new Callback<json>() {
        @Override
        public void onResponse(Call<json> call, Response<json> response) {
            if (Utils.checkResponse(SearchProductListActivity.this, response) && response.body().ProductData != null && response.body().ProductData.size() > 0) {
                txt_empty.setVisibility(View.GONE);
                rv_productlist.setAdapter(new RandomProductListAdapter(SearchProductListActivity.this, response.body().ProductData, null));
            } else if (response.body() != null) {
                txt_empty.setVisibility(View.VISIBLE);
                txt_empty.setText(response.body().Message);
                // Clearing the adapter drops the results of an earlier search, so only the message
                // remains.
                rv_productlist.setAdapter(null);
            }
        }

        @Override
        public void onFailure(Call<json> call, Throwable t) {
            Utils.showMsg(SearchProductListActivity.this, getString(R.string.msg_something_want_wrong_please_try_after_some_time));
        }
    };
}
