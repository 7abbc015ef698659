/*
 * Hosts a web screen through the Navigation component. start() packs a title, a URL and a flag
 * into the launching intent. onCreate() inflates the web navigation graph and copies those extras
 * onto the graph as default arguments, so its destinations can read them. The arguments are added
 * before setGraph() is called. The app-bar configuration built from the same graph is what
 * onSupportNavigateUp() uses for the up button.
 */
package com.mg.chat.module.web.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.chat.R;
import com.mg.chat.base.BaseActivity;
import com.mg.chat.databinding.WebActivityBinding;
import com.mg.chat.utils.CommParams;

public class WebActivity extends BaseActivity<WebActivityBinding> {
    /**
     * Built at the end of onCreate(); it stays null when onCreate() returns early because no host
     * fragment was found.
     */
    AppBarConfiguration mAppBarConfiguration;

      /**
       * Opens the page with isClearCache true, so the activity is launched with
       * FLAG_ACTIVITY_NEW_TASK.
       */
      public static void start(Context context, String title, String url) {
        start(context,title,url,true);
    }

   /**
    * A null context makes this a no-op. The flag is stored under the extra key start_web_isskip
    * and also picks the launch flag: true sets FLAG_ACTIVITY_NEW_TASK, which lets a non-activity
    * context start the activity, and false sets FLAG_ACTIVITY_SINGLE_TOP.
    */
   public static void start(Context context, String title, String url, boolean isClearCache) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("start_web_title", title);
        intent.putExtra("start_web_url", url);
        intent.putExtra("start_web_isskip", isClearCache);
       if(isClearCache){
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       }else{
         intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
       }
        context.startActivity(intent);
    }


    @Override
   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      setupToolbar(binding.topHeadView.toolbar, null);
       // The host fragment comes from the layout's container; without it there is no controller to
       // configure, so the method stops here.
       NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container);
       if (navHostFragment == null) {
             return;
       }
       NavController  navController = navHostFragment.getNavController();
       NavGraph       navGraph   = navController.getNavInflater().inflate(R.xml.web_navigation);
       Bundle         intent       = getIntent().getExtras();
       // The URL for the start destination is the one start() was given, else CommParams.PAY_URL.
       String         url          = intent == null ? CommParams.PAY_URL : intent.getString("start_web_url", CommParams.PAY_URL);
       // Missing extras or a missing key default to true, the same value the shorter start()
       // passes.
       boolean isClearCache         = intent == null ? true : intent.getBoolean("start_web_isskip", true);

       // Each start value is attached to the graph itself as a default argument before setGraph(),
       // so the start destination receives them in its arguments; the last two keys are fixed at
       // false and true rather than read from the intent.
       navGraph.addArgument("start_web_title", new NavArgument.Builder().setDefaultValue(intent == null ? null : intent.getString("start_web_title")).build());
       navGraph.addArgument("start_web_url", new NavArgument.Builder().setDefaultValue(url).build());
       navGraph.addArgument("start_web_isskip", new NavArgument.Builder().setDefaultValue(isClearCache).build());
       navGraph.addArgument("START_IF_SUCCESS_FINISH", new NavArgument.Builder().setDefaultValue(false).build());
       navGraph.addArgument("start_web_service", new NavArgument.Builder().setDefaultValue(true).build());
       navController.setGraph(navGraph);
       mAppBarConfiguration = new AppBarConfiguration.Builder(navGraph).build();

   }
   @Override
    public boolean onSupportNavigateUp() {
        // Any failure while finding the controller or navigating up is logged and reported as not
        // handled.
        try{
           NavController         navController          = Navigation.findNavController(this, R.id.container);
           return    NavigationUI.navigateUp(navController, mAppBarConfiguration);
        }catch (Exception  e){
           e.printStackTrace();
           return false;
        }
      }

    @Override
    protected void initImmersionBar() {
        // White status bar with dark status-bar text.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    @Override
    protected void onDestroy () {
        super.onDestroy();
    }
    @Override
    protected int getLayoutId () {
        return R.layout.web_activity;
    }
}
