/*
 * Supplies UI strings in the selected language from a key-to-text map that the whole app shares.
 * The map lives in the companion object. It is created and filled with built-in texts the first
 * time the singleton is read through orCreateInstance. fillTranslationMap can then add or
 * overwrite entries from Translation rows in a Realm database. translate looks a key up and falls
 * back to the key itself, and translateButton and translateLayoutTitle apply it to a key held by a
 * view. The map is lateinit, so orCreateInstance must be read before any lookup or Realm load.
 */
package com.aldatix.managers

import android.widget.Button
import com.aldatix.EdafApplication
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.models.Translation
import io.realm.Realm

/**
 * The constructor is private, so orCreateInstance is the only place an instance is made. The
 * instance itself holds no state, because the translations live in the companion object.
 */
class TranslationManager private constructor() {

    /**
     * Creates the translation map and fills it with the built-in translations.
     */
    init {
        // The map is a companion-level field, so this assignment replaces the shared map for every
        // caller. Any entries loaded from Realm before this point would be lost. Until this line
        // runs, reading translationMap anywhere throws, because it is lateinit.
        translationMap = HashMap<String, String>()
        // This fills the fresh map with the built-in texts, so a lookup works before any Realm
        // data is loaded.
        loadTranslations()
    }

    /**
     * Fetches the selected language key and fills the map with the built-in translations for it.
     */
    fun loadTranslations() {
        // The returned code is compared by exact string against "ENG", "FRA", "I", "DEU" and "TR".
        // fillTranslationMap compares against the same five codes, so both sources agree on the
        // language.
        val language = EdafApplication.getSelectedLanguage()
        // There is no else branch. Any other code, including one that differs only in case, leaves
        // the map as it is, and translate then returns keys unchanged. The map is never cleared
        // here: each branch only assigns its keys. Calling this again after fillTranslationMap
        // overwrites Realm values for these keys with the built-in ones.
        when (language) {
            "ENG" -> {
                // Keys are fixed identifiers and the value is whatever text is stored, so the two
                // can differ. In this branch, for example, "Close" maps to "Dismiss".
                translationMap["Apply"] = "Apply"
                translationMap["Cancel"] = "Cancel"
                translationMap["ChangeBranch"] = "Change Branch"
                translationMap["ChangeLanguage"] = "Change Language"
                translationMap["ChangePassword"] = "Change Password"
                translationMap["ChangePasswordInfo"] = "Your password needs to be changed. Please enter your new password to two fields below."
                translationMap["CheckingForUpdates"] = "Checking For Updates"
                translationMap["Close"] = "Dismiss"
                translationMap["EmailAddress"] = "Email Address"
                translationMap["Error"] = "Error"
                translationMap["ForgotPassword"] = "Forgot Password"
                translationMap["GeneralError"] = "An Error Occurred Please Try Again Later"
                translationMap["GettingCampaigns"] = "Getting Campaigns"
                translationMap["GettingCategories"] = "Getting Categories"
                translationMap["GettingCustomers"] = "Customers Loading"
                translationMap["GettingInventory"] = "Getting Inventory"
                translationMap["GettingItemCrossReferences"] = "Getting Item Cross References"
                translationMap["GettingItemDepositReferences"] = "Getting Item Deposit References"
                translationMap["GettingItems"] = "Getting Items"
                translationMap["GettingLastPrices"] = "Getting Last Prices"
                translationMap["GettingOpenInvoices"] = "Getting Open Invoices"
                translationMap["GettingPreOrderCampaigns"] = "Getting Pre Order Campaigns"
                translationMap["GettingTranslations"] = "Getting Translations"
                translationMap["GettingUserLikedItems"] = "Getting Liked Items"
                translationMap["GettingUsersWithoutAccount"] = "Getting Users"
                translationMap["Location"] = "Location"
                translationMap["Login"] = "Login"
                // The %s is a format placeholder that translate returns unfilled. The caller must
                // pass the result to String.format with a location name, for example "Login to
                // Main with your account".
                translationMap["LoginToLocationWithYourAccount"] = "Login to %s with your account"
                translationMap["LoginToYourAccount"] = "Login to your account"
                translationMap["Logout"] = "Logout"
                translationMap["NewPasswordsDoesNotMatch"] = "New passwords does not match"
                translationMap["NotConnectedToInternetError"] = "Not connected to internet"
                translationMap["OK"] = "OK"
                translationMap["OrderSent"] = "Your order has been sent"
                translationMap["Password"] = "Password"
                translationMap["PasswordAgain"] = "Password (Again)"
                translationMap["PasswordCannotBeEmpty"] = "Password cannot be empty"
                translationMap["PasswordNew"] = "Password (New)"
                translationMap["PasswordOld"] = "Password (Current)"
                translationMap["PleaseChooseABranch"] = "Please Select a Branch"
                translationMap["PleaseEnterVerificationCode"] = "Please Enter Verification Code"
                translationMap["RememberUserNameAndPass"] = "Remember Username and Password"
                translationMap["Resend"] ="Resend"
                // The %d needs an integer argument. For example,
                // String.format(translate("SearchInXCustomers"), 120) gives "Search in 120
                // Customers" here. Passing a string instead of a number throws an
                // IllegalFormatConversionException.
                translationMap["SearchInXCustomers"] = "Search in %d Customers"
                translationMap["SessionEndedPleaseLogin"] = "Your session has expired, please login again"
                translationMap["Username"] = "Username"
                translationMap["UserNameCannotBeEmpty"] = "Username cannot be empty"
                translationMap["VerifyYourAccount"] = "Verify Your Account"
                translationMap["Verify"] = "Verify"
                translationMap["VerificationCode"] = "Verification Code"
                translationMap["Welcome"] = "Welcome"

                // These three reset-password keys are set in every language branch. For "FRA" and
                // "I", the stored value is the same text as in this branch.
                translationMap["ResetPassword"] = "Reset Password"
                translationMap["ResetPasswordInfo"] = "Enter your username to reset your password"
                translationMap["SendResetCode"] = "Send Code"
            }
            "FRA" -> {
                // Lookups have no fallback to another language. Whatever text a branch stores for
                // a key is exactly what translate returns while that language is selected.
                translationMap["Apply"] = "Appliquer"
                translationMap["Cancel"] = "Annuler"
                translationMap["ChangeBranch"] = "Changer de branche"
                translationMap["ChangeLanguage"] = "Changer de langue"
                translationMap["ChangePassword"] = "Changer le mot de passe"
                translationMap["ChangePasswordInfo"] = "Votre mot de passe doit être changé. Veuillez saisir votre nouveau mot de passe dans les deux champs ci-dessous."
                translationMap["CheckingForUpdates"] = "Vérification des mises à jour"
                translationMap["Close"] = "Rejeter"
                translationMap["EmailAddress"] = "Adresse eMail"
                translationMap["Error"] = "Erreur"
                translationMap["ForgotPassword"] = "Mot de passe oublié"
                translationMap["GeneralError"] = "An Error Occurred Please Try Again Later"
                translationMap["GettingCampaigns"] = "Getting Campaigns"
                translationMap["GettingCategories"] = "Catégories de chargement"
                translationMap["GettingCustomers"] = "Customers loading"
                translationMap["GettingInventory"] = "Getting Inventory"
                translationMap["GettingItemCrossReferences"] = "Getting item Cross References"
                translationMap["GettingItemDepositReferences"] = "Obtenir des dépôts d objets"
                translationMap["GettingItems"] = "Getting items"
                translationMap["GettingLastPrices"] = "Getting Last Prices"
                translationMap["GettingOpenInvoices"] = "Getting open Invoices"
                translationMap["GettingPreOrderCampaigns"] = "Obtenir des campagnes de précommande"
                translationMap["GettingTranslations"] = "Chargement des traductions"
                translationMap["GettingUserLikedItems"] = "Obtenir des articles aimés"
                translationMap["GettingUsersWithoutAccount"] = "Obtenir des utilisateurs."
                translationMap["Location"] = "Location"
                translationMap["Login"] = "Login"
                // The %s placeholder sits in the middle of the sentence in this language, so
                // callers must format the whole string rather than append a location name.
                translationMap["LoginToLocationWithYourAccount"] = "Connectez-vous à %s avec votre compte"
                translationMap["LoginToYourAccount"] = "Connectez-vous à votre compte"
                translationMap["Logout"] = "Déconnexion"
                translationMap["NewPasswordsDoesNotMatch"] = "New passwords does not match"
                translationMap["NotConnectedToInternetError"] = "Not Connected to internet"
                translationMap["OK"] = "Bien"
                translationMap["OrderSent"] = "Your order has been sent"
                translationMap["Password"] = "Mot de passe"
                translationMap["PasswordAgain"] = "Mot de passe (Encore)"
                translationMap["PasswordCannotBeEmpty"] = "Password cannot be empty"
                translationMap["PasswordNew"] = "Mot de passe (Nouveau)"
                translationMap["PasswordOld"] = "Mot de passe (Courant)"
                translationMap["PleaseChooseABranch"] = "Veuillez sélectionner une succursale"
                translationMap["PleaseEnterVerificationCode"] = "Veuillez saisir le code de vérification"
                translationMap["RememberUserNameAndPass"] = "Mémoriser le nom d'utilisateur et le mot de passe"
                translationMap["Resend"] = "renvoyer"
                translationMap["SearchInXCustomers"] = "Rechercher dans %d clients"
                translationMap["SessionEndedPleaseLogin"] = "Votre session a expiré, connectez-vous à nouveau."
                translationMap["Username"] = "Nom d'utilisateur"
                translationMap["UserNameCannotBeEmpty"] = "Username cannot be empty"
                translationMap["VerifyYourAccount"] = "Vérifiez votre compte"
                translationMap["Verify"] = "Vérifier"
                translationMap["VerificationCode"] = "Le code de vérification"
                translationMap["Welcome"] = "Bienvenue"

                translationMap["ResetPassword"] = "Reset Password"
                translationMap["ResetPasswordInfo"] = "Enter your username to reset your password"
                translationMap["SendResetCode"] = "Send Code"

            }
            "I" -> {
                // The branch is picked by the single-letter code "I". That code matches the "I"
                // case and the i column in fillTranslationMap.
                translationMap["Apply"] = "Salva"
                translationMap["Cancel"] = "Cancella"
                translationMap["ChangeBranch"] = "Cambia ramo"
                translationMap["ChangeLanguage"] = "Cambia lingua"
                translationMap["ChangePassword"] = "impostare la password"
                translationMap["ChangePasswordInfo"] = "You password needs to be changed. Please enter your new password to two fields below."
                translationMap["CheckingForUpdates"] = "Verifica aggiornamenti."
                translationMap["Close"] = "vicina"
                translationMap["EmailAddress"] = "Indirizzo email"
                translationMap["Error"] = "Errore"
                translationMap["ForgotPassword"] = "Password dimenticata"
                translationMap["GeneralError"] = "Si è verificato un errore, riprova più tardi"
                translationMap["GettingCampaigns"] = "Ottenere campagne"
                translationMap["GettingCategories"] = "Categorie di caricamento."
                translationMap["GettingCustomers"] = "I clienti di carico"
                translationMap["GettingInventory"] = "Getting Inventory"
                translationMap["GettingItemCrossReferences"] = "Ottenere informazioni sul prodotto"
                translationMap["GettingItemDepositReferences"] = "Ottenere depositi di oggetti"
                translationMap["GettingItems"] = "Ottenere i prodotti"
                translationMap["GettingLastPrices"] = "Getting Last Prices"
                translationMap["GettingOpenInvoices"] = "Ottenere fatture aperte"
                translationMap["GettingPreOrderCampaigns"] = "Ottenere campagne di preordine"
                translationMap["GettingTranslations"] = "Caricamento di traduzioni."
                translationMap["GettingUserLikedItems"] = "Obteniendo artículos que le gustan"
                translationMap["GettingUsersWithoutAccount"] = "Ottenere utenti'"
                translationMap["Location"] = "Posizione"
                translationMap["Login"] = "Login"
                translationMap["LoginToLocationWithYourAccount"] = "Accedi a %s con il tuo account"
                translationMap["LoginToYourAccount"] = "Accedi al tuo account"
                translationMap["Logout"] = "Esci"
                translationMap["NewPasswordsDoesNotMatch"] = "La nuova password non corrisponde"
                translationMap["NotConnectedToInternetError"] = "Nessuna connessione ad internet"
                translationMap["OK"] = "OK"
                translationMap["OrderSent"] = "Il tuo ordine è stato inviato"
                translationMap["Password"] = "Password"
                translationMap["PasswordAgain"] = "Conferma nuova password"
                translationMap["PasswordCannotBeEmpty"] = "Password obbligatoria"
                translationMap["PasswordNew"] = "Nuova password"
                translationMap["PasswordOld"] = "Password corrente"
                translationMap["PleaseChooseABranch"] = "Seleziona una filiale"
                translationMap["PleaseEnterVerificationCode"] = "Inserisci il codice di verifica"
                translationMap["RememberUserNameAndPass"] = "Ricorda nome utente e password"
                translationMap["Resend"] = "inviare di nuovo"
                translationMap["SearchInXCustomers"] = "Cerca in %d clienti"
                translationMap["SessionEndedPleaseLogin"] = "La tua sessione è scaduta, ti preghiamo di accedere nuovamente."
                translationMap["Username"] = "Usuario"
                translationMap["UserNameCannotBeEmpty"] = "Nome utente obbligatorio"
                translationMap["VerifyYourAccount"] = "Verifica il tuo account"
                translationMap["Verify"] = "Verificare"
                translationMap["VerificationCode"] = "Codice di verifica"
                translationMap["Welcome"] = "benvenuta"

                translationMap["ResetPassword"] = "Reset Password"
                translationMap["ResetPasswordInfo"] = "Enter your username to reset your password"
                translationMap["SendResetCode"] = "Send Code"
            }
            "DEU" -> {
                // This branch assigns the same set of keys as the other branches, so switching
                // languages and reloading replaces every built-in key.
                translationMap["Apply"] = "Anwenden"
                translationMap["Cancel"] = "Abbrechen"
                translationMap["ChangeBranch"] = "Niederlassung ändern"
                translationMap["ChangeLanguage"] = "Sprache ändern"
                translationMap["ChangePassword"] = "Passwort ändern"
                translationMap["ChangePasswordInfo"] = "Ihr Passwort muss geändert werden. Bitte geben Sie Ihr neues Passwort in zwei Felder ein."
                translationMap["CheckingForUpdates"] = "Nach Updates suchen"
                translationMap["Close"] = "Schließen"
                translationMap["EmailAddress"] = "E-Mail-Adresse"
                translationMap["Error"] = "Fehler"
                translationMap["ForgotPassword"] = "Passwort vergessen"
                translationMap["GeneralError"] = "Ein Fehler ist \u00a0aufgetreten, bitte versuchen Sie es später noch mal"
                translationMap["GettingCampaigns"] = "Kampagnen werden geladen"
                translationMap["GettingCategories"] = "Kategorien werden geladen"
                translationMap["GettingCustomers"] = "Kundendaten werden geladen"
                translationMap["GettingInventory"] = "Lagerbestand werden geladen"
                translationMap["GettingItemCrossReferences"] = "Strichcodes werden geladen"
                translationMap["GettingItemDepositReferences"] = "Einzahlungen erhalten"
                translationMap["GettingItems"] = "Artikelinformationen werden geladen"
                translationMap["GettingLastPrices"] = "Letzte Preise werden geladen"
                translationMap["GettingOpenInvoices"] = "Offene Postendaten werden geladen"
                translationMap["GettingPreOrderCampaigns"] = "Vorbestellungsangebote werden geladen"
                translationMap["GettingTranslations"] = "Übersetzungen werden geladen"
                translationMap["GettingUserLikedItems"] = "Gefällt mir Artikel werden geladen"
                translationMap["GettingUsersWithoutAccount"] = "Benutzer werden geladen"
                translationMap["Location"] = "Ort"
                translationMap["Login"] = "Anmelden"
                translationMap["LoginToLocationWithYourAccount"] = "Melden Sie sich mit Ihrem Konto bei %s an"
                translationMap["LoginToYourAccount"] = "Melden Sie sich bei Ihrem Konto an"
                translationMap["Logout"] = "Abmelden"
                translationMap["NewPasswordsDoesNotMatch"] = "Neue Passwörter müssen übereinstimmen"
                translationMap["NotConnectedToInternetError"] = "Kein Internetverbindung"
                translationMap["OK"] = "OK"
                translationMap["OrderSent"] = "Ihr Auftrag wurder erfolgreich gesendet"
                translationMap["Password"] = "Passwort"
                translationMap["PasswordAgain"] = "Passwort (Wieder)"
                translationMap["PasswordCannotBeEmpty"] = "Bitte geben Sie Passwort ein"
                translationMap["PasswordNew"] = "Passwort (Neu)"
                translationMap["PasswordOld"] = "Passwort (aktuell)"
                translationMap["PleaseChooseABranch"] = "Bitte wählen Sie eine Niederlassung"
                translationMap["PleaseEnterVerificationCode"] = "Bitte geben Sie den Bestätigungscode ein"
                translationMap["RememberUserNameAndPass"] = "Benutzername und Passwort speichern"
                translationMap["Resend"] = "erneut senden"
                translationMap["SearchInXCustomers"] = "Suche in %d Kunden"
                translationMap["SessionEndedPleaseLogin"] = "Ihre Sitzung ist abgelaufen, bitte melden Sie sich erneut an."
                translationMap["Username"] = "Benutzername"
                translationMap["UserNameCannotBeEmpty"] = "Bitte geben Sie Benutzername ein"
                translationMap["VerifyYourAccount"] = "Bestätigen Sie Ihr Konto"
                translationMap["Verify"] = "bestätigen"
                translationMap["VerificationCode"] = "Bestätigungs-Code"
                translationMap["Welcome"] = "Willkommen"

                translationMap["ResetPassword"] = "Passwort zurücksetzen"
                translationMap["ResetPasswordInfo"] = "Geben Sie Ihren Nutzernamen ein, um das Passwort zurückzusetzen"
                translationMap["SendResetCode"] = "Rücksetzcode anfordern"
            }
            "TR" -> {
                // The order of assignments inside a branch does not matter, because each key is
                // stored in a HashMap. For example, the two "Please…" keys below are written in
                // swapped order compared with the other branches.
                translationMap["Apply"] = "Uygula"
                translationMap["Cancel"] = "Vazgeç"
                translationMap["ChangeBranch"] = "Şube Değiştir"
                translationMap["ChangeLanguage"] = "Dili Değiştir"
                translationMap["ChangePassword"] = "Şifre Değiştir"
                translationMap["ChangePasswordInfo"] = "Şifrenizin degiştirilmesi gerekiyor. Lütfen yeni şifrenizi aşağıdaki iki alana girin."
                translationMap["CheckingForUpdates"] = "Güncellemeler kontrol ediliyor."
                translationMap["Close"] = "Kapat"
                translationMap["EmailAddress"] = "E-posta adresi"
                translationMap["Error"] = "Hata"
                translationMap["ForgotPassword"] = "Şifremi unuttum"
                translationMap["GeneralError"] = "Bir hata oluştu lütfen daha sonra tekrar deneyiniz"
                translationMap["GettingCampaigns"] = "Kampanya bilgileri alınıyor"
                translationMap["GettingCategories"] = "Kategori bilgileri alınıyor"
                translationMap["GettingCustomers"] = "Müşteri bilgileri alınıyor"
                translationMap["GettingInventory"] = "Stok bilgileri alınıyor"
                translationMap["GettingItemCrossReferences"] = "Barkod bilgileri alınıyor"
                translationMap["GettingItemDepositReferences"] = "Depozito bilgileri alınıyor"
                translationMap["GettingItems"] = "Ürün bilgileri alınıyor"
                translationMap["GettingLastPrices"] = "Son fiyat bilgileri alınıyor"
                translationMap["GettingOpenInvoices"] = "Açık hesap bilgileri alınıyor"
                translationMap["GettingPreOrderCampaigns"] = "Ön sipariş kampanya bilgileri alınıyor"
                translationMap["GettingTranslations"] = "Çeviri bilgileri alınıyor"
                translationMap["GettingUserLikedItems"] = "Beğenilen ürün bilgileri alınıyor"
                translationMap["GettingUsersWithoutAccount"] = "Kullanıcı bilgileri alınıyor"
                translationMap["Location"] = "Lokasyon"
                translationMap["Login"] = "Giriş"
                translationMap["LoginToLocationWithYourAccount"] = "Hesabınızla %s şubesinde oturum açın"
                translationMap["LoginToYourAccount"] = "Hesabınıza giriş yapın"
                translationMap["Logout"] = "Çıkış"
                translationMap["NewPasswordsDoesNotMatch"] = "Yeni şifreler birbiriyle eşleşmiyor."
                translationMap["NotConnectedToInternetError"] = "İnternet bağlantısı yok"
                translationMap["OK"] = "Tamam"
                translationMap["OrderSent"] = "Şiparişiniz gönderildi"
                translationMap["Password"] = "Şifre"
                translationMap["PasswordAgain"] = "Şifre (Tekrar)"
                translationMap["PasswordCannotBeEmpty"] = "Şifre boş olamaz"
                translationMap["PasswordNew"] = "Şifre (Yeni)"
                translationMap["PasswordOld"] = "Şifre (Şu anki)"
                translationMap["PleaseEnterVerificationCode"] = "Lütfen doğrulama kodunu giriniz"
                translationMap["PleaseChooseABranch"] = "Bir şube seçiniz"
                translationMap["RememberUserNameAndPass"] = "Kullanıcı adı ve şifremi hatırla"
                translationMap["Resend"] = "Tekrar Gönder"
                // Here the %d comes first in the sentence. For example, formatting it with 120
                // gives a string that starts with "120", which is why callers must use
                // String.format instead of building the text by concatenation.
                translationMap["SearchInXCustomers"] = "%d Müşteri içerisinde arayın"
                translationMap["SessionEndedPleaseLogin"] = "Oturumunuz sona ermistir, lütfen tekrar giriş yapınız."
                translationMap["Username"] = "Kullanıcı adı"
                translationMap["UserNameCannotBeEmpty"] = "Kullanıcı adı boş olamaz"
                translationMap["VerifyYourAccount"] = "Hesabınızı Doğrulayın"
                translationMap["Verify"] = "Doğrula"
                translationMap["VerificationCode"] = "Doğrulama Kodu"
                translationMap["Welcome"] = "Hoşgeldiniz"

                translationMap["ResetPassword"] = "Şifre Sıfırla"
                translationMap["ResetPasswordInfo"] = "Şifrenizi sıfırlamak için kullanıcı adınızı giriniz"
                translationMap["SendResetCode"] = "Kodu Gönder"
            }
        }
    }

    companion object {
        /**
         * This holds the single shared instance. orCreateInstance creates it under a class lock on
         * first use, and it is never reset afterwards.
         */
        private var instance: TranslationManager? = null
        /**
         * This is the one map read by translate and written by init, loadTranslations and
         * fillTranslationMap. It is a plain HashMap with no locking of its own.
         */
        private lateinit var translationMap: MutableMap<String, String>

        /**
         * Fills the translation map from the local Realm DB. Set mappings accordingly.
         * @param realm db handle
         */
        @JvmStatic @JvmName("loadFromRealm")
        fun fillTranslationMap(realm: Realm?) {
            // A null handle is a no-op, so the map keeps whatever the built-in texts or an earlier
            // load put in it.
            if (realm == null) return
            // This query reads every Translation row, with no filter. Each row supplies one key
            // plus one column per language.
            val translations = realm.where(Translation::class.java).findAll()
            // The language is read once before the loop, so every row in this load uses the same
            // column.
            val selectedLanguage = EdafApplication.getSelectedLanguage()
            for (translation in translations) {
                // The value starts as the key name. If the selected code matches none of the five
                // cases, the entry maps the key to itself, which gives the same text translate
                // would return for a missing key. A row whose keyName is null throws a
                // NullPointerException here.
                var translated = translation.keyName!!
                // The matching language column replaces the default. If that column is null for a
                // row, the !! throws a NullPointerException and the loop stops. Rows before that
                // row stay applied, and rows after it are never loaded.
                when (selectedLanguage) {
                    "FRA" -> translated = translation.fra!!
                    "ENG" -> translated = translation.eng!!
                    "DEU" -> translated = translation.deu!!
                    "TR" -> translated = translation.tr!!
                    "I" -> translated = translation.i!!
                }
                // For a key that already has a built-in text, this assignment overwrites it, so
                // database values win over the ones from loadTranslations. If two rows share a
                // keyName, the later row in the query's result order decides the value.
                translationMap[translation.keyName!!] = translated
            }
        }

        /**
         * Translates the given key into selected language.
         * @param key to be translated
         * @return translated string
         */
        @JvmStatic @JvmName("translateKey")
        fun translate(key: String?): String {
            // A null key yields an empty string rather than throwing. That lets callers pass a
            // possibly-null tag or title directly.
            if (key == null) return ""
            // A key with no entry is returned unchanged. For example, with an empty map
            // translate("Logout") returns "Logout", while under "DEU" after loadTranslations it
            // returns "Abmelden". Reaching this line before the map is assigned throws, because
            // the field is lateinit.
            if (translationMap[key] == null) {
                return key
            }
            // At this point the key is known to map to a non-null value, so the stored translation
            // is what gets returned.
            return if (translationMap.containsKey(key)) {
                translationMap[key]!!
            } else key

        }

        /**
         * Getter for the shared instance
         */
        @JvmStatic
        val orCreateInstance: TranslationManager
            get() {
                // This first check skips the lock entirely once the instance exists, so a normal
                // call only does a field read.
                if (instance == null) {
                    // Locking on the class object means only one thread at a time can run the
                    // construction block below.
                    synchronized(TranslationManager::class.java) {
                        // The second check, done inside the lock, stops a thread that waited on
                        // the lock from building a second instance. A second instance would run
                        // init again and reset the shared map.
                        if (instance == null) {
                            instance = TranslationManager()
                        }
                    }
                }
                // This getter is also what triggers the first filling of the map. Java callers
                // reach it as TranslationManager.getOrCreateInstance().
                return instance!!
            }

        /**
         * Translates a button by finding the matching key in tags.
         * @param button to translate
         */
        @JvmStatic
        fun translateButton(button: Button) {
            // The button's tag must hold the translation key. Its string form is used as the
            // lookup key, so a tag that is not a String is looked up by its toString() text.
            val buttonText = button.tag.toString()
            // The visible text is replaced with the translation. If the key is unknown, the tag
            // string itself is shown, so the button then displays the raw key.
            button.text = translate(buttonText)
        }

        /**
         * Translates textview of a EdfSingleLineLayout view.
         * @param view to be translated
         */
        fun translateLayoutTitle(view: EdfSingleLineLayout) {
            // The layout's title is treated as the key. Unlike the other functions, this one has
            // no @JvmStatic, so Java code has to call it through TranslationManager.Companion.
            val titleText = view.title.toString()
            // Only the tvTitle text view is updated, and the title value read above is left as it
            // is. Calling this a second time therefore looks up the same key again and does not
            // try to translate an already translated text.
            view.tvTitle.text = translate(titleText)
        }
    }
}
