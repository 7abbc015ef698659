/*
 * Lists stored log files and, when one is picked, reads it on a background coroutine and shows its
 * text in a WebView with a share button. setupViews loads the list from PhLogsHelper off the main
 * thread, then attaches the adapter and back button on the main thread. A list click runs openLog,
 * which reveals the open-log layout and fills the WebView. Back closes an open log first and
 * navigates away only when none is shown.
 */
package com.telriro.premiumhelper.ui.settings.secret.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LogsFragmentBinding
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.settings.secret.PhLogsHelper
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapter.LogsAdapter
import model.LogItem

internal class LogsFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: LogsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LogsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    // Closes the opened log if one is shown, otherwise navigates back
    private fun hideLogView() {
        if (binding.logsOpenLayout.visibility == VISIBLE) {
            binding.logsOpenLayout.visibility = GONE
            binding.ivShareLog.visibility = GONE
            // Clearing history and loading a blank page empties the WebView, so the next opened
            // log does not briefly show the previous one while its file is still being read.
            binding.logsWebView.clearHistory()
            binding.logsWebView.loadUrl("about:blank")
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun openLog(logItem: LogItem) {
        binding.ivShareLog.visibility = VISIBLE
        binding.logsOpenLayout.visibility = VISIBLE
        // The listener is replaced on each open, so share always targets the log currently shown.
        binding.ivShareLog.setOnClickListener { shareLog(logItem.path) }

        // The file is read on the IO dispatcher, and the WebView is only touched after switching
        // back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val logData = readLogFile(logItem.path)

            withContext(Dispatchers.Main) {
                binding.logsWebView.loadDataWithBaseURL(null, logData, "text/html", "UTF-8", null)
            }
        }
    }

    private suspend fun readLogFile(path: String): String {
        // With no context the fragment is detached, so an empty string is returned and the WebView
        // shows a blank page.
        if(context == null){
            return ""
        }
        val file = File(path)
        val builder = StringBuilder()

        try {
            val reader = BufferedReader(FileReader(file))
            var line: String?

            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return builder.toString()
    }

    private fun setupViews() {
        context?.let { safeContext ->
            lifecycleScope.launch(Dispatchers.IO) {
                val logs = PhLogsHelper.getLogs(safeContext)
                // The adapter is built on the IO thread but only attached to the RecyclerView on
                // Main.
                val logsAdapter = LogsAdapter(logs, object : LogsAdapter.OnItemClickListener {
                    override fun onItemClick(model: LogItem) {
                        openLog(model)
                    }
                })

                withContext(Dispatchers.Main) {
                    binding.rvLogs.apply {
                        layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        adapter = logsAdapter
                    }

                    binding.ivBack.setOnClickListener { hideLogView() }
                }
            }
        }
    }

    private fun shareLog(logPath: String) {
        context?.let {
            // The authority is the package name plus a fixed suffix and must match a declared
            // FileProvider, otherwise getUriForFile throws.
            val uri = FileProvider.getUriForFile(it, it.packageName + ".com.telriro.premiumhelper.share", File(logPath))
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            val shareLogIntent = Intent.createChooser(shareIntent, "Share Logs File")
            // The check runs on the plain send intent, and trackShare is called only when an app
            // can take the chooser.
            if (shareIntent.resolveActivity(it.packageManager) != null) {
                PremiumHelper.getInstance().trackShare()
                startActivity(
                    shareLogIntent
                )
            } else {
                Toast.makeText(it, "No app available to handle this action", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
