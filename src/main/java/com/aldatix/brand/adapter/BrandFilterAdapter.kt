package com.aldatix.brand.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.binding.BrandListItemBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.managers.ImageManager
import com.aldatix.models.Brand

/**
 * Kullanıcı tarafından seçilen markaları yöneten adaptör sınıfı.
 * Bu sınıf, RecyclerView adaptör yapısını kullanarak marka listesini yönetir.
 * 
 * @property brands Gösterilecek markalar listesi
 * @property context Uygulama bağlamı
 * @property preSelectedBrandCodes Önceden seçilmiş marka kodlarının listesi
 */
class BrandFilterAdapter(
        private val brands: List<Brand>,
        // Uygulama bağlamı için referans
        val context: Activity,
        preSelectedBrandCodes: ArrayList<String>
) : RecyclerView.Adapter<BrandFilterAdapter.BrandFilterViewHolder>() {

    // Kullanıcı tarafından seçilen markaların kodlarını tutan liste
    val selectedBrandCodes = ArrayList<String>()

    // Kullanıcı tarafından seçilen tüm seçimleri temizleyen metod
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // Seçimleri temizle ve UI'ı güncelle
        selectedBrandCodes.clear()
        // Every row's tick is derived from selectedBrandCodes, so all rows are rebound rather than
        // only those that changed.
        notifyDataSetChanged()
    }

    // Toplam marka sayısını dönen metod
    override fun getItemCount(): Int {
        return brands.size
    }

    /**
     * Önceden seçilmiş marka kodlarını yükleyen bloğu
     * Bu blok sınıf oluşturulduğunda otomatik olarak çalışır
     * 
     * @param preSelectedBrandCodes Önceden seçilmiş marka kodları
     */
    init {
        // Önceki seçimleri temizle ve yeni seçimleri ekle
        selectedBrandCodes.clear()
        // The codes are copied, so toggling rows never changes the caller's list. Duplicates are
        // kept as given.
        selectedBrandCodes.addAll(preSelectedBrandCodes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandFilterViewHolder {
        // Marka liste öğesi için görünümü oluştur
        val binding =
                BrandListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandFilterViewHolder(binding)
    }

    /**
     * BrandFilterViewHolder sınıfı:
     * 1. Marka kartlarının görsel bileşenlerini yönetir
     * 2. Marka seçim durumunu yönetir
     * 3. Marka resmini ve açıklamasını gösterir
     */
    inner class BrandFilterViewHolder(val binding: BrandListItemBinding) :
            RecyclerView.ViewHolder(binding.viewBrand) {
        // Seçim durumunu gösteren ikonu
        val imgCheck: ImageView = binding.twoIsIcon.endIcon

        // Marka kartını temsil eden görünüm nesnesi
        val viewBrand: RelativeLayout = binding.viewBrand

        /**
         * Marka bilgilerini görünüme bağlayan metod
         * @param brand Görünümde gösterilecek marka nesnesi
         */
        fun bind(brand: Brand) {
            // Marka açıklamasını göster
            val desc = brand.description
            // A null description skips setTitles, so a recycled row keeps whatever text it already
            // had.
            if (desc != null) {
                binding.twoIsIcon.setTitles(desc, "")
            }

            // Marka görselini yükle
            ImageManager.loadCircularImage(context, binding.twoIsIcon.image, brand.visualUrl)

            // Seçim ikonunu ayarla
            imgCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
        }
    }

    /**
     * onBindViewHolder metodu:
     * 1. BrandFilterViewHolder ile marka verilerini bağlar
     * 2. Seçim durumunu kontrol eder ve görünümü günceller
     * 3. Tıklama olaylarını yöneten işlevi ayarlar
     */
    override fun onBindViewHolder(holder: BrandFilterViewHolder, position: Int) {
        // Mevcut konumdaki markayı al
        val brand = brands[position]
        // Görünüme bağlamaları uygula
        holder.bind(brand)

        // Tıklama olayını ayarla
        holder.viewBrand.setOnClickListener {
            // The tick's visibility serves as this row's selection state. It matches
            // selectedBrandCodes because it is set from that list on every bind, and only this
            // listener changes it.
            if (holder.imgCheck.visibility == View.VISIBLE) {
                // Seçimi kaldır
                holder.imgCheck.visibility = View.GONE
                // remove drops a single occurrence of the code. The !! throws if the brand has no
                // code.
                selectedBrandCodes.remove(brand.code!!)
            } else {
                // Seçimi yap
                holder.imgCheck.visibility = View.VISIBLE
                selectedBrandCodes.add(brand.code!!)
            }
        }

        // Görünümü ön seçim durumuyla güncelle
        if (selectedBrandCodes.contains(brand.code)) {
            holder.imgCheck.visibility = View.VISIBLE
        } else {
            holder.imgCheck.visibility = View.GONE
        }
    }
}
