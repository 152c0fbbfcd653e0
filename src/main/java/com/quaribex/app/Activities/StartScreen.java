/*
 * Builds a start screen with two alternating pages, a side drawer of icon buttons and a few styled
 * action cards. onCreate reads stored preference values to choose the visible page, to feed
 * AppInfoUpdater and to decide which drawer icons stay shown. It then attaches listener objects
 * that each receive this activity plus an integer case number. Those listeners can reach the
 * public fields and the helpers readText, openUrl and isValidUrl. onBackPressed repeats the page
 * test from onCreate, so both must keep the same key and value to stay in step, and finish adds a
 * transition after closing.
 */
package com.quaribex.app.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.safedk.android.utils.Logger;
import com.quaribex.app.R;

import unnamed.Transitions;
import unnamed.AppInfoUpdater;
import unnamed.ActionClickListener;
import unnamed.BaseActivity;
import unnamed.DrawerToggleListener;
import unnamed.ItemClickListener;
import unnamed.LinkClickListener;
import unnamed.PageClickListener;
import unnamed.Preferences;
import unnamed.ShareClickListener;
import unnamed.StringDecryptor;
import unnamed.TermsClickListener;
import unnamed.UrlClickListener;
import unnamed.ViewHelper;

public class StartScreen extends BaseActivity {

     /**
      * Created in onCreate and read again in onBackPressed, so it must be set before any back
      * press is handled.
      */
     public Preferences preferences;
     /**
      * Exactly one of the two pages is visible at a time, because onCreate and onBackPressed
      * always set both together.
      */
     public LinearLayout firstPage , secondPage ;
     public DrawerLayout drawerLayout ;
     public CheckBox doneCheckBox;
     /**
      * Public so listener objects built with this activity can reach the drawer icons.
      */
     public ImageView facebookIcon , telegramIcon , privacyIcon , dmcaIcon , termsIcon , offIcon , reportIcon , shareIcon , contactIcon , tiktokIcon, instagramIcon ;
     public ViewHelper viewHelper;
     public AppInfoUpdater appInfoUpdater;
     public TextInputEditText codeInput;
     /**
      * Replaced in onCreate by the launching intent's string extra, which is later split into
      * linksPair.
      */
     public String intentExtra = "" ;

     // Logs the call and skips a null intent before starting the activity
     public static void startActivityLogged(Context context, Intent intent) {
          Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
          if (intent == null) {
               return;
          }
          context.startActivity(intent);
     }

     @Override
     public final void onCreate(@Nullable Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.f_screen);

          preferences = new Preferences(this);
          viewHelper = new ViewHelper(this);
          appInfoUpdater = new AppInfoUpdater(this);
          // Reads a string extra from the launching intent; the result is null when the intent
          // carries no such extra.
          intentExtra = getIntent().getStringExtra(StringDecryptor.decrypt(""));

          ImageView toggleDrawerButton = findViewById(R.id.main_open_drawer);
          codeInput = findViewById(R.id.code);
          CardView contactButton = findViewById(R.id.contact);
          firstPage = findViewById(R.id.page1);
          secondPage= findViewById(R.id.page2);
          doneCheckBox = findViewById(R.id.done);
          TextView termsLink = findViewById(R.id.terms);
          TextView dmcaLink = findViewById(R.id.dmca);
          TextView privacyLink = findViewById(R.id.privacy);
          CardView imageParent = findViewById(R.id.img_parent);
          drawerLayout = findViewById(R.id.main_parent_drawer);
          LinearLayout drawer = findViewById(R.id.main_drawer);
          facebookIcon = drawer.findViewById(R.id.drawer_facebook);
          telegramIcon = drawer.findViewById(R.id.drawer_telegram);
          privacyIcon = drawer.findViewById(R.id.drawer_privacy);
          dmcaIcon = drawer.findViewById(R.id.drawer_dmca);
          termsIcon = drawer.findViewById(R.id.drawer_terms);
          offIcon = drawer.findViewById(R.id.drawer_off);
          reportIcon = drawer.findViewById(R.id.drawer_report);
          shareIcon = drawer.findViewById(R.id.drawer_share);
          contactIcon = drawer.findViewById(R.id.drawer_contact);
          tiktokIcon = drawer.findViewById(R.id.drawer_tiktok);
          instagramIcon = drawer.findViewById(R.id.drawer_instagram);

          ViewHelper.styleCard(imageParent , 360 , 0);
          // Passes three stored strings, each defaulting to empty when unset, and a stored flag
          // defaulting to true.
          AppInfoUpdater.update(this , preferences.getString(StringDecryptor.decrypt(""),""), preferences.getString(StringDecryptor.decrypt(""),""), preferences.getString(StringDecryptor.decrypt(""),"") , preferences.getBoolean(StringDecryptor.decrypt(""),true));
          CardView applyButton = findViewById(R.id.go);

          // Shows the second page only when the stored value, or its default when unset, matches
          // the expected value ignoring case; any other value shows the first page.
          if(preferences.getString(StringDecryptor.decrypt(""),StringDecryptor.decrypt("")).equalsIgnoreCase(StringDecryptor.decrypt(""))){
               firstPage.setVisibility(View.GONE);
               secondPage.setVisibility(View.VISIBLE);
          }else{
               firstPage.setVisibility(View.VISIBLE);
               secondPage.setVisibility(View.GONE);
          }

          CardView shortcutButton = findViewById(R.id.set);
          ViewHelper.styleCard(applyButton , 360 , ResourcesCompat.getColor(getResources(), R.color.button, null));
          ViewHelper.styleCard(shortcutButton , 360 , ResourcesCompat.getColor(getResources(), R.color.button, null));
          ViewHelper.styleFilled(toggleDrawerButton , 360 , Color.WHITE , 0);
          // The separator splits the extra into parts, and the whole array goes to the shortcut
          // button's listener with case 0.
          String[] linksPair = intentExtra.split(StringDecryptor.decrypt(""));
          shortcutButton.setOnClickListener(new ItemClickListener(this , linksPair , 0));
          // Each listener takes this activity and an integer case, and one class is reused with
          // different numbers: for example, PageClickListener gets 0, 1 and 2 for the apply
          // button, the privacy link and the report icon.
          applyButton.setOnClickListener(new PageClickListener(this , 0));
          contactButton.setOnClickListener(new DrawerToggleListener(this , 0));
          dmcaLink.setOnClickListener(new ActionClickListener(this , 0));
          termsLink.setOnClickListener(new TermsClickListener(this , 1));
          privacyLink.setOnClickListener(new PageClickListener(this , 1));
          toggleDrawerButton.setOnClickListener(new DrawerToggleListener(this , 1));

          // Ten icons are styled below; instagramIcon is not in this array, so the loop leaves its
          // tint and style as the layout set them.
          ImageView[] icons = new ImageView[]{facebookIcon , telegramIcon , offIcon , shareIcon , privacyIcon , dmcaIcon , termsIcon , reportIcon , tiktokIcon ,contactIcon };
          // Holds nine stored links, each empty when unset; an index here does not match an icon's
          // position in icons.
          String[] iconsLinks = {preferences.getString(StringDecryptor.decrypt(""),""),
                  preferences.getString(StringDecryptor.decrypt(""),""),
                  preferences.getString(StringDecryptor.decrypt(""),""),
                  preferences.getString(StringDecryptor.decrypt(""),""),
                  preferences.getString(StringDecryptor.decrypt(""),""),
                  preferences.getString(StringDecryptor.decrypt(""),""),
                  preferences.getString(StringDecryptor.decrypt(""),""),
                  preferences.getString(StringDecryptor.decrypt(""),""),
                  preferences.getString(StringDecryptor.decrypt(""),"")
          };

          for (int i=0;i<icons.length;i++){
               icons[i].setColorFilter(Color.BLACK);
               ViewHelper.styleClickable(icons[i] , 20 , 0 , 0);
          }

          // Each empty link hides one icon, so index 0 controls contactIcon and index 8 controls
          // instagramIcon; reportIcon and offIcon are not hidden by these checks.
          if(iconsLinks[0].equals("")){ contactIcon.setVisibility(View.GONE); }
          if(iconsLinks[1].equals("")){ telegramIcon.setVisibility(View.GONE); }
          if(iconsLinks[2].equals("")){ tiktokIcon.setVisibility(View.GONE); }
          if(iconsLinks[3].equals("")){ facebookIcon.setVisibility(View.GONE); }
          if(iconsLinks[4].equals("")){ shareIcon.setVisibility(View.GONE); }
          if(iconsLinks[5].equals("")){ privacyIcon.setVisibility(View.GONE); }
          if(iconsLinks[6].equals("")){ dmcaIcon.setVisibility(View.GONE); }
          if(iconsLinks[7].equals("")){ termsIcon.setVisibility(View.GONE); }
          if(iconsLinks[8].equals("")){ instagramIcon.setVisibility(View.GONE); }

          offIcon.setOnClickListener(new ActionClickListener(this , 1));
          // Listeners that take iconsLinks get the whole array plus a case number, not just the
          // single link tested above.
          contactIcon.setOnClickListener(new LinkClickListener(this , iconsLinks , 0));
          telegramIcon.setOnClickListener(new UrlClickListener(this , iconsLinks , 0));
          tiktokIcon.setOnClickListener(new ShareClickListener(this , iconsLinks , 0));
          facebookIcon.setOnClickListener(new ItemClickListener(this , iconsLinks , 2));
          shareIcon.setOnClickListener(new LinkClickListener(this , iconsLinks , 1));
          privacyIcon.setOnClickListener(new UrlClickListener(this , iconsLinks , 1));
          dmcaIcon.setOnClickListener(new ShareClickListener(this , iconsLinks , 1));
          termsIcon.setOnClickListener(new ItemClickListener(this , iconsLinks , 3));
          reportIcon.setOnClickListener(new PageClickListener(this , 2));
          instagramIcon.setOnClickListener(new ItemClickListener(this , iconsLinks  , 1));
     }

     /**
      * Returns an empty string instead of failing when the field or its text is null, so callers
      * can compare the result without null checks.
      */
     public final String readText(EditText editText) {
          if(editText == null || editText.getText() == null){
               return "";
          }
          return editText.getText().toString();
     }

     /**
      * Any exception from parsing or launching, such as no installed app handling the action, is
      * printed and otherwise ignored, so the screen stays open.
      */
     public final void openUrl(String link){
          try {
               Intent intent = new Intent();
               intent.setAction(StringDecryptor.decrypt(""));
               intent.setData(Uri.parse(link));
               startActivityLogged(this, intent);
          }catch (Exception e){
               e.printStackTrace();
          }

     }

     @Override
     public final void onBackPressed(){
          // Mirrors the page test in onCreate. When the second page is showing because of that
          // stored value, back returns to the first page. Otherwise, finishAffinity closes this
          // activity and the activities below it in the task that share its affinity.
          if(firstPage.getVisibility() == View.GONE && preferences.getString(StringDecryptor.decrypt(""),StringDecryptor.decrypt("")).equalsIgnoreCase(StringDecryptor.decrypt(""))){
               firstPage.setVisibility(View.VISIBLE);
               secondPage.setVisibility(View.GONE);
          }else{
               finishAffinity();
          }

     }

     /**
      * True only when the path and host are both non-empty and the scheme equals one of two fixed
      * values. For example, with an accepted scheme, a link with host and path /page passes, while
      * the same link with no path fails because its path is empty.
      */
     public final boolean isValidUrl(String url){
          Uri uri = Uri.parse(url);
          return ((uri.getPath() != null && !uri.getPath().equals("")) && (uri.getHost() != null && !uri.getHost().equals("")) && (uri.getScheme() != null && (uri.getScheme().equals(StringDecryptor.decrypt("")) || uri.getScheme().equals(StringDecryptor.decrypt("")))));
     }

     @Override
     public final void finish() {
          // The transition is applied after super.finish, so it runs as this activity closes.
          super.finish();
          Transitions.apply(this , StringDecryptor.decrypt(""));
     }
}
