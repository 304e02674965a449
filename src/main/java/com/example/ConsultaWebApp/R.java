package com.example.ConsultaWebApp;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_background = 2131165331;
        public static int ic_launcher_background_transparent = 2131165332;
        public static int ic_launcher_foreground = 2131165333;
        public static int ic_launcher_ini_background = 2131165334;
        public static int ic_launcher_ini_foreground = 2131165335;
        public static int ic_launcher_juarez_background = 2131165336;
        public static int ic_launcher_oaxaca_background = 2131165337;
        public static int ic_launcher_saltillo_background = 2131165338;
        public static int ic_launcher_torreon_background = 2131165339;
        public static int ic_launcher_veracruz_background = 2131165340;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_ini = 2131558401;
        public static int ic_launcher_ini_round = 2131558402;
        public static int ic_launcher_juarez = 2131558403;
        public static int ic_launcher_juarez_foreground = 2131558404;
        public static int ic_launcher_juarez_round = 2131558405;
        public static int ic_launcher_oaxaca = 2131558406;
        public static int ic_launcher_oaxaca_foreground = 2131558407;
        public static int ic_launcher_oaxaca_round = 2131558408;
        public static int ic_launcher_round = 2131558409;
        public static int ic_launcher_saltillo = 2131558410;
        public static int ic_launcher_saltillo_foreground = 2131558411;
        public static int ic_launcher_saltillo_round = 2131558412;
        public static int ic_launcher_torreon = 2131558413;
        public static int ic_launcher_torreon_foreground = 2131558414;
        public static int ic_launcher_torreon_round = 2131558415;
        public static int ic_launcher_veracruz = 2131558416;
        public static int ic_launcher_veracruz_foreground = 2131558417;
        public static int ic_launcher_veracruz_round = 2131558418;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 2131427356;
        public static int dialog_area_selector = 2131427373;
    }

    public static final class id {
        private id() {}
        public static int spinnerArea = 2131231140;
        public static int btnAceptar = 2131230822;
        public static int btnCancelar = 2131230823;
        public static int ivAreaIcon = 2131230955;
        public static int progressBar = 2131231085;
        public static int tvMensaje = 2131231213;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131689500;
    }

    public static final class style {
        private style() {}
        public static int Theme_ServicioWebApp = 2131755704;
    }

    public static final class color {
        private color() {}
        public static int white = 2131035062;
        public static int black = 2131034145;
        public static int purple_500 = 2131035044;
        public static int purple_700 = 2131035045;
        public static int teal_700 = 2131035059;
        public static int teal_200 = 2131035058;
        public static int purple_200 = 2131035043;
    }
}
