package com.cynelix.healow.modules.openaccess;

import com.cynelix.healow.pojo.openaccess.OpenAccessVisitReasonResponse;

import app.reflect.BinaryUtils;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

import unnamed.Dispatcher19;

public class VisitReasonSearchCallback implements Dispatcher19 {

    public final VisitReasonSearchActivity owner;

    public VisitReasonSearchCallback(VisitReasonSearchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void handle(Object response) {
        OpenAccessVisitReasonResponse oavrResponse = (OpenAccessVisitReasonResponse) response;
        final String status = oavrResponse.getStatus();
        if (BinaryUtils.decode("", (short) (SeedTable.key() ^ 0xffff99c8)).equalsIgnoreCase(status)) {
            if(oavrResponse.getResponse()!=null && oavrResponse.getResponse().getVisitReasons() !=null) {
                owner.allReasons = oavrResponse.getResponse().getVisitReasons();
                owner.filteredReasons.addAll(oavrResponse.getResponse().getVisitReasons());
                owner.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void report(String errorMsg) {

    }

    // routes encoded call codes to the handlers above
    @Override
    public Object dispatch(int i, Object... os) {
        switch (i % (0x711ae01c ^ MersenneRandom.key())) {
            case 213:
                report((String) os[0]);
                break;
            case 491:
                handle(os[0]);
                break;
            default:
                return null;
        }
        return null;
    }

}
