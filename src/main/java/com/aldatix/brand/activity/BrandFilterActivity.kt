package com.aldatix.brand.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatix.base.BaseActivity
import com.aldatix.binding.BrandFilterBinding
import com.aldatix.brand.adapter.BrandFilterAdapter
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Brand
import java.text.Collator
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Marka filtreleme ekranının mantığını yöneten aktivite.
 * Bu sınıf, kullanıcı tarafından seçilen markaları yönetir ve bu seçimleri
 * `BrandFilterAdapter` üzerinden işler.
 */
class BrandFilterActivity : BaseActivity() {

    private lateinit var binding : BrandFilterBinding
    private lateinit var adapter: BrandFilterAdapter
    private val brandCodes = ArrayList<String>()
    private val oldSelectedBrandCodes = ArrayList<String>()
    private val selectedBrands = ArrayList<Brand>()

    /**
     * Aktivite oluşturulduğunda çağrılır.
     * Bu metod, başlangıç işlemlerini gerçekleştirir:
     * - Arayüz bileşenlerini başlatır
     * - Marka listesini veritabanından yükler
     * - Dil çevirilerini uygular
     * - Filtre butonlarını ve listeyi yapılandırır
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrandFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val brandCodesExtra = intent.getStringArrayListExtra("brandCodes")
        val oldSelectedBrandCodesExtra = intent.getStringArrayListExtra("oldSelectedBrandCodes")

        TranslationManager.translateButton(binding.btnClear)
        TranslationManager.translateButton(binding.btnApply)

        // Without the "brandCodes" extra there is nothing to list, so the screen closes at once
        // with no result set.
        if(brandCodesExtra != null)
        {
            brandCodes.addAll(brandCodesExtra)
            if (oldSelectedBrandCodesExtra != null)
            {
                oldSelectedBrandCodes.addAll(oldSelectedBrandCodesExtra)
            }

            // Codes with no matching Brand row are skipped, so the list can be shorter than
            // brandCodes. The lookup order does not matter because the list is re-sorted below.
            for (code in brandCodes)
            {
                val item = realm.where(Brand::class.java)
                    .equalTo("code", code)
                    .findFirst()

                if(item != null)
                {
                    selectedBrands.add(item)
                }
            }

            // The Turkish collator keeps letters such as Ç, Ş and İ next to their base letters
            // instead of after Z, as a plain string compare would.
            val collator = Collator.getInstance(Locale("tr", "TR"))

            val sortedBrands = selectedBrands.sortedWith { brand1, brand2 ->
                collator.compare(brand1.description ?: "", brand2.description ?: "")
            }


            // The previous selection is passed in so those brands start ticked. The adapter keeps
            // its own copy.
            adapter = BrandFilterAdapter(sortedBrands, this, oldSelectedBrandCodes)
            binding.brandList.layoutManager = LinearLayoutManager(this)
            binding.brandList.adapter = adapter


            binding.btnClear.setOnClickListener {
                adapter.clear()
            }

            binding.btnApply.setOnClickListener {
                // Tekrarlanan kodları sırayı koruyarak ayıkla
                val selectedList = ArrayList<String>(LinkedHashSet(adapter.selectedBrandCodes))
                // The launching intent is reused as the result, so its incoming extras go back
                // together with "selectedBrands".
                val resultIntent = intent
                resultIntent.putExtra("selectedBrands", selectedList)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            binding.closeButton.setOnClickListener {
                // No result is set on this path, so the caller receives RESULT_CANCELED.
                onBackPressed()
            }

        }
        else
        {
            finish()
        }
    }

    /**
     * Kullanıcıya mesaj göstermek için kullanılır.
     * Bu metod, bildirim mesajlarını aktivitenin
     * toast bildirimi ile kullanıcıya gösterir.
     * 
     * @param notificationMessage Gösterilecek bildirim mesajı
     */
    override fun showNotification(notificationMessage: String?) {
        // Bildirim mesajını toast olarak kullanıcıya gösterir
        showToastForNotificationOnActivity(notificationMessage)
    }

}
