/*
 * Runs a one-item Google Play in-app purchase for a SKU passed in the launching intent. onCreate
 * reads the SKU and connects the billing client. A successful connection queries that SKU's
 * details, stores them in a map and opens the purchase flow. Purchased items reported to the
 * client's listener are consumed, and each successful consume starts MainActivity with a URL
 * carrying the purchase token and SKU. Each step runs only from the previous step's asynchronous
 * callback, so the details are in the map before launchBilling reads them.
 */
package com.sollatec.fokre;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GooglePlayPurchaseActivity extends AppCompatActivity {

    /**
     * Built in setupBilling and used by the query, launch and consume steps, so it is null until
     * onCreate has run.
     */
    private BillingClient mBillingClient;
    /**
     * Replaced in onCreate by the "SKU" intent extra, which is null if the launching intent did
     * not set it.
     */
    private String selectedSKU = "";
    /**
     * Keyed by SKU string; filled by querySkuDetails and read by launchBilling.
     */
    private final Map<String, SkuDetails> mSkuDetailsMap = new HashMap<>();

    private String TAG = "Google Play Purchase Activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_play_purchase);

        selectedSKU = getIntent().getStringExtra("SKU");

        setupBilling();
    }

    private void setupBilling(){
        // The purchase listener consumes only purchases in the PURCHASED state; a null list or
        // purchases in any other state cause no action.
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                    if (list != null) {
                        for (Purchase purchase : list) {
                            int state = purchase.getPurchaseState();
                            if (state == Purchase.PurchaseState.PURCHASED) {
                                // Only the first SKU of a purchase is passed on, and it becomes
                                // the sku query parameter in payment.
                                consume(purchase.getPurchaseToken(), purchase.getDeveloperPayload(), purchase.getSkus().get(0));
                            }
                        }
                    }
                }).build();
        // Connection is asynchronous; the details query starts only when setup reports OK, and any
        // other response is only logged.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                    Log.e("onBillingSetupFinished", "WORKS");
                } else {
                    Log.e(TAG,
                            "onBillingSetupFinished: "
                                    + billingResult.getResponseCode() + "Mess: "
                                    + billingResult.getDebugMessage()
                    );
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Disconnection is only logged; no query or purchase flow is started from here.
                Log.e("onBillingSetupFinished", "NOT WORKS");
            }
        });
    }

    private void consume(String token, String developerPayload, String sku) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(token)
                .build();
        // The listener receives the consumed purchase token as s; MainActivity is opened only when
        // the consume response is OK.
        ConsumeResponseListener listener = (billingResult, s) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                payment(s, sku);
            }
        };
        mBillingClient.consumeAsync(consumeParams, listener);
    }

    private void payment(String s, String sku) {

        Intent intent = new Intent(this, MainActivity.class);
        // Token and SKU reach MainActivity as query parameters inside the "url" extra.
        intent.putExtra("url", "https://mobile.shop.example/account/settings/balance?token="+s+"&sku="+sku);
        startActivity(intent);
    }

    /**
     * Asks for details of exactly one in-app (INAPP) product, the selected SKU, and launches
     * billing from the response callback.
     */
    private void querySkuDetails(){
        Log.e("TAG", "querySkuDetails: ");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        List<String> skuList = new ArrayList<>();
        skuList.add(selectedSKU);
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            Log.e("TAG", "onSkuDetailsResponse: "+ billingResult.getResponseCode()+" "+billingResult.getDebugMessage());
            if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                if(skuDetailsList!=null){
                    for (SkuDetails skuDetails : skuDetailsList) {
                        mSkuDetailsMap.put(skuDetails.getSku(), skuDetails);
                        Log.e("TAG", "onSkuDetailsResponse succ: "+skuDetails.getSku());

                    }
                    // Runs after every returned detail is stored, so launchBilling finds the
                    // selected SKU if the response included it.
                    launchBilling(selectedSKU);
                }
            } else {
                Log.e("TAG", "onSkuDetailsResponse: "+ billingResult.getResponseCode()+" "+billingResult.getDebugMessage());
            }
        });
    }

    /**
     * Looks up the stored SkuDetails for the SKU, so it depends on querySkuDetails having filled
     * the map first.
     */
    public void launchBilling(String sku){
        Log.e("TAG", "launchBilling: "+ sku);
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(mSkuDetailsMap.get(sku))
                .build();
        mBillingClient.launchBillingFlow(this, billingFlowParams);
    }
}
