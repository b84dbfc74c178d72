package com.aldatix.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldatix.base.BaseFragment;

import java.util.List;

/**
 * Navigation arguments passed under "params". The fragments of a holder screen are not written to
 * a Parcel; they survive only while the same instance is handed over.
 */
public class Direction implements Parcelable {
    public List<BaseFragment> fragments;
    public String title;
    public String salesHeaderId;
    public String headerNo;
    public int lineNo;
    public String selectedItemId;
    public String unitOfMeasureCode;
    public String count;
    public String selectedCategoryId;
    public String brandCode;
    public ScreenType forWhat;
    public boolean forHaveYouSeenThese;
    public PaymentHeader paymentHeader;
    public PostedHeader postedHeader;

    public Direction() {
    }

    protected Direction(Parcel in) {
        title = in.readString();
        salesHeaderId = in.readString();
        headerNo = in.readString();
        lineNo = in.readInt();
        selectedItemId = in.readString();
        unitOfMeasureCode = in.readString();
        count = in.readString();
        selectedCategoryId = in.readString();
        brandCode = in.readString();
        String what = in.readString();
        forWhat = what == null ? null : ScreenType.valueOf(what);
        forHaveYouSeenThese = in.readInt() == 1;
        paymentHeader = (PaymentHeader) in.readSerializable();
        postedHeader = (PostedHeader) in.readSerializable();
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(salesHeaderId);
        dest.writeString(headerNo);
        dest.writeInt(lineNo);
        dest.writeString(selectedItemId);
        dest.writeString(unitOfMeasureCode);
        dest.writeString(count);
        dest.writeString(selectedCategoryId);
        dest.writeString(brandCode);
        dest.writeString(forWhat == null ? null : forWhat.name());
        dest.writeInt(forHaveYouSeenThese ? 1 : 0);
        dest.writeSerializable(paymentHeader);
        dest.writeSerializable(postedHeader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Direction> CREATOR = new Creator<Direction>() {
        @Override
        public Direction createFromParcel(Parcel in) {
            return new Direction(in);
        }

        @Override
        public Direction[] newArray(int size) {
            return new Direction[size];
        }
    };
}
