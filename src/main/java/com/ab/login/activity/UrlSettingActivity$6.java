package com.ab.login.activity;

import com.ab.base.view.ShowDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * Confirm opens UrlCheckActivity with bootErrors serialized to JSON; cancel does nothing.
 */
class UrlSettingActivity$6 implements ShowDialog.OnListener {
   public List bootErrors;
   public UrlSettingActivity activity;

   @Override
   public void onConfirm() {
      // Only fields marked with @Expose are written to the JSON.
      Gson gson = (new GsonBuilder()).excludeFieldsWithoutExposeAnnotation().create();
      UrlCheckActivity.start(this.activity, gson.toJson(this.bootErrors));
   }

   @Override
   public void cancel() {
   }
}
