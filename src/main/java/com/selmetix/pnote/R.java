package com.selmetix.pnote;

public final class R {
   private R() {
   }

   public static final class color {
      public static int colorAccent = 2131034155;
      public static int colorPrimary = 2131034156;
      public static int colorPrimaryDark = 2131034157;
      public static int color_white = 2131034158;

      private color() {
      }
   }

   public static final class dimen {
      public static int all_mode_left = 2131099729;
      public static int nav_header_height = 2131099746;
      public static int nav_header_text_left = 2131099747;

      private dimen() {
      }
   }

   public static final class id {
      public static int btnLay = 2131230793;
      public static int checkBtn = 2131230796;
      public static int closeWiFiBtn = 2131230800;
      public static int connectBtn = 2131230804;
      public static int connectWiFiBtn = 2131230805;
      public static int continueBackBtn = 2131230809;
      public static int deleteAllBtn = 2131230814;
      public static int deleteBtn = 2131230815;
      public static int disConnectBtn = 2131230817;
      public static int endBackRecordBtn = 2131230823;
      public static int endRecordBtn = 2131230824;
      public static int getCbcBtn = 2131230830;
      public static int getCode = 2131230831;
      public static int getFileListBtn = 2131230832;
      public static int getGainBtn = 2131230833;
      public static int getRecordStateBtn = 2131230834;
      public static int getSizeBtn = 2131230835;
      public static int getSnBtn = 2131230836;
      public static int getStateBtn = 2131230837;
      public static int getVersionBtn = 2131230838;
      public static int isConnectBtn = 2131230853;
      public static int logText = 2131230862;
      public static int openWiFiBtn = 2131230875;
      public static int pauseBackRecordBtn = 2131230878;
      public static int requestGotoMode = 2131230884;
      public static int sendOtaFile = 2131230905;
      public static int settingGainBtn = 2131230920;
      public static int settingGainBtn2 = 2131230921;
      public static int settingGainBtn3 = 2131230922;
      public static int startBackRecordBtn = 2131230933;
      public static int startRecordBtn = 2131230934;
      public static int startSreachBtn = 2131230935;
      public static int stopSreachBtn = 2131230936;
      public static int stopTransferBtn = 2131230937;
      public static int stopWiFiBtn = 2131230938;
      public static int testBtn = 2131230958;
      public static int timeBtn = 2131230964;
      public static int transferBtn = 2131230971;
      public static int wifiStateBtn = 2131230990;

      private id() {
      }
   }

   public static final class layout {
      public static int activity_main = 2131427356;
      public static int activity_welcome = 2131427357;

      private layout() {
      }
   }

   public static final class mipmap {
      public static int ic_launcher = 2131492864;

      private mipmap() {
      }
   }
}
