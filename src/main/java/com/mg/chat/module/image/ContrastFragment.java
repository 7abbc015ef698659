/*
 * Shows a list of OCR results in a RecyclerView and lets a menu action send all of their source
 * and translated strings to TextActivity. newInstance puts the list into the arguments under
 * "result". onCreate reads it back and turns on the options menu, and onViewCreated calls
 * markDataLoaded, which binds the list to an OcrResultAdapter. When the settings item is chosen,
 * the source strings and the destination strings are each joined one per line and passed as the
 * "source" and "dest" extras.
 */
package com.mg.chat.module.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.chat.R;
import com.mg.chat.adapter.OcrResultAdapter;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.ContrastFragmentBinding;
import com.mg.chat.module.text.TextActivity;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an OCR result list alongside a translated result list for quick comparison.
 */
public class ContrastFragment extends BaseFragment<ContrastFragmentBinding> {
    /**
     * Set from the arguments in onCreate, and null when no arguments exist. In that case the
     * adapter receives null and the menu action is skipped.
     */
    private ArrayList<OcrResultVO> results;

    public static ContrastFragment newInstance(ArrayList<OcrResultVO> results) {
        Bundle bundle = new Bundle();
        // The key must match the one onCreate reads back.
        bundle.putParcelableArrayList("result", results);
        ContrastFragment contrastFragment = new ContrastFragment();
        contrastFragment.setArguments(bundle);
        return contrastFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contrast_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            results = bundle.getParcelableArrayList("result");
        }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contrast_setting, menu);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        markDataLoaded();

        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            //打开文本翻译 activity
            if (results != null) {
                openTextActivity(joinSourceStrings(results), joinDestStrings(results));

            }
        }
        // The event is always handed to the superclass, so it is not reported as consumed here,
        // even when TextActivity was opened.
        return super.onOptionsItemSelected(item);
    }

    public void setupListeners() {

    }

    /**
     * Builds a new adapter and layout manager each time it is called. It needs binding to exist,
     * so it runs from onViewCreated and not from onCreate.
     */
    @Override
    public void markDataLoaded() {
        super.markDataLoaded();
        OcrResultAdapter adapter = new OcrResultAdapter(results);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * Opens {@link TextActivity} with the given source and translated text.
     */
    public void openTextActivity(String source, String dest) {
        Intent mainIntent = new Intent(requireContext(), TextActivity.class);
        mainIntent.putExtra("source", source);
        mainIntent.putExtra("dest", dest);
        startActivity(mainIntent);
    }

    /**
     * Appends each entry's source string followed by a newline. For example, results "a" and "b"
     * give "a\nb\n", with a trailing newline. An empty list gives an empty string, and
     * StringBuilder appends a null string as "null".
     */
    private String joinSourceStrings(List<OcrResultVO> results) {
        StringBuilder resultBuilder = new StringBuilder();
        for (OcrResultVO result : results) {
            resultBuilder.append(result.getSourceStr()).append("\n");
        }
        return resultBuilder.toString();
    }

    /**
     * Joins the entries the same way as joinSourceStrings, but reads getDestStr.
     */
    private String joinDestStrings(List<OcrResultVO> results) {
        StringBuilder resultBuilder = new StringBuilder();
        for (OcrResultVO result : results) {
            resultBuilder.append(result.getDestStr()).append("\n");
        }
        return resultBuilder.toString();
    }
}
