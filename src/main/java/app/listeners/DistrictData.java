/*
 * Holds two static lookup tables of Indian states and districts that callers read by number; the
 * class is abstract and has no methods, so it is used only through its static fields.
 * districtNames is a flat array in which a district's number is its index, with position 0 as the
 * no-selection placeholder. districtListings is filled by the static initializer when the class is
 * first initialized, and holds one newline-separated text block per state number, each line
 * reading "N--State-->District" with N an index into districtNames. Nothing in code ties the two
 * tables together, so adding, removing or reordering a district means renumbering every later
 * entry in both.
 */
package app.listeners;

/**
 * This is a data file which holds data on Districts of India
 */
public abstract class DistrictData {

    //Use format "StateName-->DistrictName"

    /**
     * A static list of states and districts of India
     * Note that the index in this array matches the number given to each district in the listings below
     */
     public static final String[] districtNames  = {
            "No district selected",
            "Andaman and Nicobar Island-->Nicobar",
            "Andaman and Nicobar Island-->North and Middle Andaman",
            "Andaman and Nicobar Island-->South Andaman",
            "Andhra Pradesh-->Anantapur",
            "Andhra Pradesh-->Chittoor",
            "Andhra Pradesh-->East Godavari",
            "Andhra Pradesh-->Guntur",
            "Andhra Pradesh-->Krishna",
            "Andhra Pradesh-->Kurnool",
            "Andhra Pradesh-->Prakasam",
            "Andhra Pradesh-->Sri Potti Sriramulu Nellore",
            "Andhra Pradesh-->Srikakulam",
            "Andhra Pradesh-->Visakhapatnam",
            "Andhra Pradesh-->Vizianagaram",
            "Andhra Pradesh-->West Godavari",
            "Andhra Pradesh-->YSR District Kadapa (Cuddapah)",
            "Arunachal Pradesh-->Anjaw",
            "Arunachal Pradesh-->Changlang",
            "Arunachal Pradesh-->Dibang Valley",
            "Arunachal Pradesh-->East Kameng",
            "Arunachal Pradesh-->East Siang",
            "Arunachal Pradesh-->Kra Daadi",
            "Arunachal Pradesh-->Kurung Kumey",
            "Arunachal Pradesh-->Lohit",
            "Arunachal Pradesh-->Longding",
            "Arunachal Pradesh-->Lower Dibang Valley",
            "Arunachal Pradesh-->Lower Siang",
            "Arunachal Pradesh-->Lower Subansiri",
            "Arunachal Pradesh-->Namsai",
            "Arunachal Pradesh-->Papum Pare",
            "Arunachal Pradesh-->Siang",
            "Arunachal Pradesh-->Tawang",
            "Arunachal Pradesh-->Tirap",
            "Arunachal Pradesh-->Upper Siang",
            "Arunachal Pradesh-->Upper Subansiri",
            "Arunachal Pradesh-->West Kameng",
            "Arunachal Pradesh-->West Siang",
            "Assam-->Baksa",
            "Assam-->Barpeta",
            "Assam-->Biswanath",
            "Assam-->Bongaigaon",
            "Assam-->Cachar",
            "Assam-->Charaideo",
            "Assam-->Chirang",
            "Assam-->Darrang",
            "Assam-->Dhemaji",
            "Assam-->Dhubri",
            "Assam-->Dibrugarh",
            "Assam-->Dima Hasao (North Cachar Hills)",
            "Assam-->Goalpara",
            "Assam-->Golaghat",
            "Assam-->Hailakandi",
            "Assam-->Hojai",
            "Assam-->Jorhat",
            "Assam-->Kamrup",
            "Assam-->Kamrup Metropolitan",
            "Assam-->Karbi Anglong",
            "Assam-->Karimganj",
            "Assam-->Kokrajhar",
            "Assam-->Lakhimpur",
            "Assam-->Majuli",
            "Assam-->Morigaon",
            "Assam-->Nagaon",
            "Assam-->Nalbari",
            "Assam-->Sivasagar",
            "Assam-->Sonitpur",
            "Assam-->South Salamara-Mankachar",
            "Assam-->Tinsukia",
            "Assam-->Udalguri",
            "Assam-->West Karbi Anglong",
            "Bihar-->Araria",
            "Bihar-->Arwal",
            "Bihar-->Aurangabad",
            "Bihar-->Banka",
            "Bihar-->Begusarai",
            "Bihar-->Bhagalpur",
            "Bihar-->Bhojpur",
            "Bihar-->Buxar",
            "Bihar-->Darbhanga",
            "Bihar-->East Champaran (Motihari)",
            "Bihar-->Gaya",
            "Bihar-->Gopalganj",
            "Bihar-->Jamui",
            "Bihar-->Jehanabad",
            "Bihar-->Kaimur (Bhabua)",
            "Bihar-->Katihar",
            "Bihar-->Khagaria",
            "Bihar-->Kishanganj",
            "Bihar-->Lakhisarai",
            "Bihar-->Madhepura",
            "Bihar-->Madhubani",
            "Bihar-->Munger (Monghyr)",
            "Bihar-->Muzaffarpur",
            "Bihar-->Nalanda",
            "Bihar-->Nawada",
            "Bihar-->Patna",
            "Bihar-->Purnia (Purnea)",
            "Bihar-->Rohtas",
            "Bihar-->Saharsa",
            "Bihar-->Samastipur",
            "Bihar-->Saran",
            "Bihar-->Sheikhpura",
            "Bihar-->Sheohar",
            "Bihar-->Sitamarhi",
            "Bihar-->Siwan",
            "Bihar-->Supaul",
            "Bihar-->Vaishali",
            "Bihar-->West Champaran",
            "Chandigarh-->Chandigarh",
            "Chhattisgarh-->Balod",
            "Chhattisgarh-->Baloda Bazar",
            "Chhattisgarh-->Balrampur",
            "Chhattisgarh-->Bastar",
            "Chhattisgarh-->Bemetara",
            "Chhattisgarh-->Bijapur",
            "Chhattisgarh-->Bilaspur",
            "Chhattisgarh-->Dantewada (South Bastar)",
            "Chhattisgarh-->Dhamtari",
            "Chhattisgarh-->Durg",
            "Chhattisgarh-->Gariyaband",
            "Chhattisgarh-->Janjgir-Champa",
            "Chhattisgarh-->Jashpur",
            "Chhattisgarh-->Kabirdham (Kawardha)",
            "Chhattisgarh-->Kanker (North Bastar)",
            "Chhattisgarh-->Kondagaon",
            "Chhattisgarh-->Korba",
            "Chhattisgarh-->Korea (Koriya)",
            "Chhattisgarh-->Mahasamund",
            "Chhattisgarh-->Mungeli",
            "Chhattisgarh-->Narayanpur",
            "Chhattisgarh-->Raigarh",
            "Chhattisgarh-->Raipur",
            "Chhattisgarh-->Rajnandgaon",
            "Chhattisgarh-->Sukma",
            "Chhattisgarh-->Surajpur",
            "Chhattisgarh-->Surguja",
            "Dadra and Nagar Haveli-->Dadra & Nagar Haveli",
            "Daman and Diu-->Daman",
            "Daman and Diu-->Diu",
            "Delhi (NCT)-->Central Delhi",
            "Delhi (NCT)-->Delhi",
            "Delhi (NCT)-->East Delhi",
            "Delhi (NCT)-->New Delhi",
            "Delhi (NCT)-->North Delhi",
            "Delhi (NCT)-->North East Delhi",
            "Delhi (NCT)-->North West Delhi",
            "Delhi (NCT)-->Shahdara",
            "Delhi (NCT)-->South Delhi",
            "Delhi (NCT)-->South East Delhi",
            "Delhi (NCT)-->South West Delhi",
            "Delhi (NCT)-->West Delhi",
            "Goa-->North Goa",
            "Goa-->South Goa",
            "Gujarat-->Ahmedabad",
            "Gujarat-->Amreli",
            "Gujarat-->Anand",
            "Gujarat-->Aravalli",
            "Gujarat-->Banaskantha (Palanpur)",
            "Gujarat-->Bharuch",
            "Gujarat-->Bhavnagar",
            "Gujarat-->Botad",
            "Gujarat-->Chhota Udepur",
            "Gujarat-->Dahod",
            "Gujarat-->Dangs (Ahwa)",
            "Gujarat-->Devbhoomi Dwarka",
            "Gujarat-->Gandhinagar",
            "Gujarat-->Gir Somnath",
            "Gujarat-->Jamnagar",
            "Gujarat-->Junagadh",
            "Gujarat-->Kachchh",
            "Gujarat-->Kheda (Nadiad)",
            "Gujarat-->Mahisagar",
            "Gujarat-->Mehsana",
            "Gujarat-->Morbi",
            "Gujarat-->Narmada (Rajpipla)",
            "Gujarat-->Navsari",
            "Gujarat-->Panchmahal (Godhra)",
            "Gujarat-->Patan",
            "Gujarat-->Porbandar",
            "Gujarat-->Rajkot",
            "Gujarat-->Sabarkantha (Himmatnagar)",
            "Gujarat-->Surat",
            "Gujarat-->Surendranagar",
            "Gujarat-->Tapi (Vyara)",
            "Gujarat-->Vadodara",
            "Gujarat-->Valsad",
            "Haryana-->Ambala",
            "Haryana-->Bhiwani",
            "Haryana-->Charkhi Dadri",
            "Haryana-->Faridabad",
            "Haryana-->Fatehabad",
            "Haryana-->Gurgaon",
            "Haryana-->Hisar",
            "Haryana-->Jhajjar",
            "Haryana-->Jind",
            "Haryana-->Kaithal",
            "Haryana-->Karnal",
            "Haryana-->Kurukshetra",
            "Haryana-->Mahendragarh",
            "Haryana-->Mewat",
            "Haryana-->Palwal",
            "Haryana-->Panchkula",
            "Haryana-->Panipat",
            "Haryana-->Rewari",
            "Haryana-->Rohtak",
            "Haryana-->Sirsa",
            "Haryana-->Sonipat",
            "Haryana-->Yamunanagar",
            "Himachal Pradesh-->Bilaspur",
            "Himachal Pradesh-->Chamba",
            "Himachal Pradesh-->Hamirpur",
            "Himachal Pradesh-->Kangra",
            "Himachal Pradesh-->Kinnaur",
            "Himachal Pradesh-->Kullu",
            "Himachal Pradesh-->Lahaul & Spiti",
            "Himachal Pradesh-->Mandi",
            "Himachal Pradesh-->Shimla",
            "Himachal Pradesh-->Sirmaur (Sirmour)",
            "Himachal Pradesh-->Solan",
            "Himachal Pradesh-->Una",
            "Jammu and Kashmir-->Anantnag",
            "Jammu and Kashmir-->Bandipore",
            "Jammu and Kashmir-->Baramulla",
            "Jammu and Kashmir-->Budgam",
            "Jammu and Kashmir-->Doda",
            "Jammu and Kashmir-->Ganderbal",
            "Jammu and Kashmir-->Jammu",
            "Jammu and Kashmir-->Kargil",
            "Jammu and Kashmir-->Kathua",
            "Jammu and Kashmir-->Kishtwar",
            "Jammu and Kashmir-->Kulgam",
            "Jammu and Kashmir-->Kupwara",
            "Jammu and Kashmir-->Leh",
            "Jammu and Kashmir-->Poonch",
            "Jammu and Kashmir-->Pulwama",
            "Jammu and Kashmir-->Rajouri",
            "Jammu and Kashmir-->Ramban",
            "Jammu and Kashmir-->Reasi",
            "Jammu and Kashmir-->Samba",
            "Jammu and Kashmir-->Shopian",
            "Jammu and Kashmir-->Srinagar",
            "Jammu and Kashmir-->Udhampur",
            "Jharkhand-->Bokaro",
            "Jharkhand-->Chatra",
            "Jharkhand-->Deoghar",
            "Jharkhand-->Dhanbad",
            "Jharkhand-->Dumka",
            "Jharkhand-->East Singhbhum",
            "Jharkhand-->Garhwa",
            "Jharkhand-->Giridih",
            "Jharkhand-->Godda",
            "Jharkhand-->Gumla",
            "Jharkhand-->Hazaribag",
            "Jharkhand-->Jamtara",
            "Jharkhand-->Khunti",
            "Jharkhand-->Koderma",
            "Jharkhand-->Latehar",
            "Jharkhand-->Lohardaga",
            "Jharkhand-->Pakur",
            "Jharkhand-->Palamu",
            "Jharkhand-->Ramgarh",
            "Jharkhand-->Ranchi",
            "Jharkhand-->Sahibganj",
            "Jharkhand-->Seraikela-Kharsawan",
            "Jharkhand-->Simdega",
            "Jharkhand-->West Singhbhum",
            "Karnataka-->Bagalkot",
            "Karnataka-->Ballari (Bellary)",
            "Karnataka-->Belagavi (Belgaum)",
            "Karnataka-->Bengaluru (Bangalore) Rural",
            "Karnataka-->Bengaluru (Bangalore) Urban",
            "Karnataka-->Bidar",
            "Karnataka-->Chamarajanagar",
            "Karnataka-->Chikballapur",
            "Karnataka-->Chikkamagaluru (Chikmagalur)",
            "Karnataka-->Chitradurga",
            "Karnataka-->Dakshina Kannada",
            "Karnataka-->Davangere",
            "Karnataka-->Dharwad",
            "Karnataka-->Gadag",
            "Karnataka-->Hassan",
            "Karnataka-->Haveri",
            "Karnataka-->Kalaburagi (Gulbarga)",
            "Karnataka-->Kodagu",
            "Karnataka-->Kolar",
            "Karnataka-->Koppal",
            "Karnataka-->Mandya",
            "Karnataka-->Mysuru (Mysore)",
            "Karnataka-->Raichur",
            "Karnataka-->Ramanagara",
            "Karnataka-->Shivamogga (Shimoga)",
            "Karnataka-->Tumakuru (Tumkur)",
            "Karnataka-->Udupi",
            "Karnataka-->Uttara Kannada (Karwar)",
            "Karnataka-->Vijayapura (Bijapur)",
            "Karnataka-->Yadgir",
            "Kerala-->Alappuzha",
            "Kerala-->Ernakulam",
            "Kerala-->Idukki",
            "Kerala-->Kannur",
            "Kerala-->Kasaragod",
            "Kerala-->Kollam",
            "Kerala-->Kottayam",
            "Kerala-->Kozhikode",
            "Kerala-->Malappuram",
            "Kerala-->Palakkad",
            "Kerala-->Pathanamthitta",
            "Kerala-->Thiruvananthapuram",
            "Kerala-->Thrissur",
            "Kerala-->Wayanad",
            "Lakshadweep-->Lakshadweep",
            "Madhya Pradesh-->Agar Malwa",
            "Madhya Pradesh-->Alirajpur",
            "Madhya Pradesh-->Anuppur",
            "Madhya Pradesh-->Ashoknagar",
            "Madhya Pradesh-->Balaghat",
            "Madhya Pradesh-->Barwani",
            "Madhya Pradesh-->Betul",
            "Madhya Pradesh-->Bhind",
            "Madhya Pradesh-->Bhopal",
            "Madhya Pradesh-->Burhanpur",
            "Madhya Pradesh-->Chhatarpur",
            "Madhya Pradesh-->Chhindwara",
            "Madhya Pradesh-->Damoh",
            "Madhya Pradesh-->Datia",
            "Madhya Pradesh-->Dewas",
            "Madhya Pradesh-->Dhar",
            "Madhya Pradesh-->Dindori",
            "Madhya Pradesh-->Guna",
            "Madhya Pradesh-->Gwalior",
            "Madhya Pradesh-->Harda",
            "Madhya Pradesh-->Hoshangabad",
            "Madhya Pradesh-->Indore",
            "Madhya Pradesh-->Jabalpur",
            "Madhya Pradesh-->Jhabua",
            "Madhya Pradesh-->Katni",
            "Madhya Pradesh-->Khandwa",
            "Madhya Pradesh-->Khargone",
            "Madhya Pradesh-->Mandla",
            "Madhya Pradesh-->Mandsaur",
            "Madhya Pradesh-->Morena",
            "Madhya Pradesh-->Narsinghpur",
            "Madhya Pradesh-->Neemuch",
            "Madhya Pradesh-->Panna",
            "Madhya Pradesh-->Raisen",
            "Madhya Pradesh-->Rajgarh",
            "Madhya Pradesh-->Ratlam",
            "Madhya Pradesh-->Rewa",
            "Madhya Pradesh-->Sagar",
            "Madhya Pradesh-->Satna",
            "Madhya Pradesh-->Sehore",
            "Madhya Pradesh-->Seoni",
            "Madhya Pradesh-->Shahdol",
            "Madhya Pradesh-->Shajapur",
            "Madhya Pradesh-->Sheopur",
            "Madhya Pradesh-->Shivpuri",
            "Madhya Pradesh-->Sidhi",
            "Madhya Pradesh-->Singrauli",
            "Madhya Pradesh-->Tikamgarh",
            "Madhya Pradesh-->Ujjain",
            "Madhya Pradesh-->Umaria",
            "Madhya Pradesh-->Vidisha",
            "Maharashtra-->Ahmednagar",
            "Maharashtra-->Akola",
            "Maharashtra-->Amravati",
            "Maharashtra-->Aurangabad",
            "Maharashtra-->Beed",
            "Maharashtra-->Bhandara",
            "Maharashtra-->Buldhana",
            "Maharashtra-->Chandrapur",
            "Maharashtra-->Dhule",
            "Maharashtra-->Gadchiroli",
            "Maharashtra-->Gondia",
            "Maharashtra-->Hingoli",
            "Maharashtra-->Jalgaon",
            "Maharashtra-->Jalna",
            "Maharashtra-->Kolhapur",
            "Maharashtra-->Latur",
            "Maharashtra-->Mumbai City",
            "Maharashtra-->Mumbai Suburban",
            "Maharashtra-->Nagpur",
            "Maharashtra-->Nanded",
            "Maharashtra-->Nandurbar",
            "Maharashtra-->Nashik",
            "Maharashtra-->Osmanabad",
            "Maharashtra-->Palghar",
            "Maharashtra-->Parbhani",
            "Maharashtra-->Pune",
            "Maharashtra-->Raigad",
            "Maharashtra-->Ratnagiri",
            "Maharashtra-->Sangli",
            "Maharashtra-->Satara",
            "Maharashtra-->Sindhudurg",
            "Maharashtra-->Solapur",
            "Maharashtra-->Thane",
            "Maharashtra-->Wardha",
            "Maharashtra-->Washim",
            "Maharashtra-->Yavatmal",
            "Manipur-->Bishnupur",
            "Manipur-->Chandel",
            "Manipur-->Churachandpur",
            "Manipur-->Imphal East",
            "Manipur-->Imphal West",
            "Manipur-->Jiribam",
            "Manipur-->Kakching",
            "Manipur-->Kamjong",
            "Manipur-->Kangpokpi",
            "Manipur-->Noney",
            "Manipur-->Pherzawl",
            "Manipur-->Senapati",
            "Manipur-->Tamenglong",
            "Manipur-->Tengnoupal",
            "Manipur-->Thoubal",
            "Manipur-->Ukhrul",
            "Meghalaya-->East Garo Hills",
            "Meghalaya-->East Jaintia Hills",
            "Meghalaya-->East Khasi Hills",
            "Meghalaya-->North Garo Hills",
            "Meghalaya-->Ri Bhoi",
            "Meghalaya-->South Garo Hills",
            "Meghalaya-->South West Garo Hills",
            "Meghalaya-->South West Khasi Hills",
            "Meghalaya-->West Garo Hills",
            "Meghalaya-->West Jaintia Hills",
            "Meghalaya-->West Khasi Hills",
            "Mizoram-->Aizawl",
            "Mizoram-->Champhai",
            "Mizoram-->Chhimtuipui",
            "Mizoram-->Kolasib",
            "Mizoram-->Lawngtlai",
            "Mizoram-->Lunglei",
            "Mizoram-->Mamit",
            "Mizoram-->Saiha",
            "Mizoram-->Serchhip",
            "Nagaland-->Dimapur",
            "Nagaland-->Kiphire",
            "Nagaland-->Kohima",
            "Nagaland-->Longleng",
            "Nagaland-->Mokokchung",
            "Nagaland-->Mon",
            "Nagaland-->Peren",
            "Nagaland-->Phek",
            "Nagaland-->Tuensang",
            "Nagaland-->Wokha",
            "Nagaland-->Zunheboto",
            "Odisha-->Angul",
            "Odisha-->Balangir",
            "Odisha-->Balasore",
            "Odisha-->Bargarh",
            "Odisha-->Bhadrak",
            "Odisha-->Boudh",
            "Odisha-->Cuttack",
            "Odisha-->Deogarh",
            "Odisha-->Dhenkanal",
            "Odisha-->Gajapati",
            "Odisha-->Ganjam",
            "Odisha-->Jagatsinghapur",
            "Odisha-->Jajpur",
            "Odisha-->Jharsuguda",
            "Odisha-->Kalahandi",
            "Odisha-->Kandhamal",
            "Odisha-->Kendrapara",
            "Odisha-->Kendujhar (Keonjhar)",
            "Odisha-->Khordha",
            "Odisha-->Koraput",
            "Odisha-->Malkangiri",
            "Odisha-->Mayurbhanj",
            "Odisha-->Nabarangpur",
            "Odisha-->Nayagarh",
            "Odisha-->Nuapada",
            "Odisha-->Puri",
            "Odisha-->Rayagada",
            "Odisha-->Sambalpur",
            "Odisha-->Sonepur",
            "Odisha-->Sundargarh",
            "Puducherry-->Karaikal",
            "Puducherry-->Mahe",
            "Puducherry-->Pondicherry",
            "Puducherry-->Yanam",
            "Punjab-->Amritsar",
            "Punjab-->Barnala",
            "Punjab-->Bathinda",
            "Punjab-->Faridkot",
            "Punjab-->Fatehgarh Sahib",
            "Punjab-->Fazilka",
            "Punjab-->Ferozepur",
            "Punjab-->Gurdaspur",
            "Punjab-->Hoshiarpur",
            "Punjab-->Jalandhar",
            "Punjab-->Kapurthala",
            "Punjab-->Ludhiana",
            "Punjab-->Mansa",
            "Punjab-->Moga",
            "Punjab-->Muktsar",
            "Punjab-->Nawanshahr (Shahid Bhagat Singh Nagar)",
            "Punjab-->Pathankot",
            "Punjab-->Patiala",
            "Punjab-->Rupnagar",
            "Punjab-->Sahibzada Ajit Singh Nagar (Mohali)",
            "Punjab-->Sangrur",
            "Punjab-->Tarn Taran",
            "Rajasthan-->Ajmer",
            "Rajasthan-->Alwar",
            "Rajasthan-->Banswara",
            "Rajasthan-->Baran",
            "Rajasthan-->Barmer",
            "Rajasthan-->Bharatpur",
            "Rajasthan-->Bhilwara",
            "Rajasthan-->Bikaner",
            "Rajasthan-->Bundi",
            "Rajasthan-->Chittorgarh",
            "Rajasthan-->Churu",
            "Rajasthan-->Dausa",
            "Rajasthan-->Dholpur",
            "Rajasthan-->Dungarpur",
            "Rajasthan-->Hanumangarh",
            "Rajasthan-->Jaipur",
            "Rajasthan-->Jaisalmer",
            "Rajasthan-->Jalore",
            "Rajasthan-->Jhalawar",
            "Rajasthan-->Jhunjhunu",
            "Rajasthan-->Jodhpur",
            "Rajasthan-->Karauli",
            "Rajasthan-->Kota",
            "Rajasthan-->Nagaur",
            "Rajasthan-->Pali",
            "Rajasthan-->Pratapgarh",
            "Rajasthan-->Rajsamand",
            "Rajasthan-->Sawai Madhopur",
            "Rajasthan-->Sikar",
            "Rajasthan-->Sirohi",
            "Rajasthan-->Sri Ganganagar",
            "Rajasthan-->Tonk",
            "Rajasthan-->Udaipur",
            "Sikkim-->East Sikkim",
            "Sikkim-->North Sikkim",
            "Sikkim-->South Sikkim",
            "Sikkim-->West Sikkim",
            "Tamil Nadu-->Ariyalur",
            "Tamil Nadu-->Chennai",
            "Tamil Nadu-->Coimbatore",
            "Tamil Nadu-->Cuddalore",
            "Tamil Nadu-->Dharmapuri",
            "Tamil Nadu-->Dindigul",
            "Tamil Nadu-->Erode",
            "Tamil Nadu-->Kanchipuram",
            "Tamil Nadu-->Kanyakumari",
            "Tamil Nadu-->Karur",
            "Tamil Nadu-->Krishnagiri",
            "Tamil Nadu-->Madurai",
            "Tamil Nadu-->Nagapattinam",
            "Tamil Nadu-->Namakkal",
            "Tamil Nadu-->Nilgiris",
            "Tamil Nadu-->Perambalur",
            "Tamil Nadu-->Pudukkottai",
            "Tamil Nadu-->Ramanathapuram",
            "Tamil Nadu-->Salem",
            "Tamil Nadu-->Sivaganga",
            "Tamil Nadu-->Thanjavur",
            "Tamil Nadu-->Theni",
            "Tamil Nadu-->Thoothukudi (Tuticorin)",
            "Tamil Nadu-->Tiruchirappalli",
            "Tamil Nadu-->Tirunelveli",
            "Tamil Nadu-->Tiruppur",
            "Tamil Nadu-->Tiruvallur",
            "Tamil Nadu-->Tiruvannamalai",
            "Tamil Nadu-->Tiruvarur",
            "Tamil Nadu-->Vellore",
            "Tamil Nadu-->Viluppuram",
            "Tamil Nadu-->Virudhunagar",
            "Telangana-->Adilabad",
            "Telangana-->Bhadradri Kothagudem",
            "Telangana-->Hyderabad",
            "Telangana-->Jagtial",
            "Telangana-->Jangaon",
            "Telangana-->Jayashankar Bhoopalpally",
            "Telangana-->Jogulamba Gadwal",
            "Telangana-->Kamareddy",
            "Telangana-->Karimnagar",
            "Telangana-->Khammam",
            "Telangana-->Komaram Bheem Asifabad",
            "Telangana-->Mahabubabad",
            "Telangana-->Mahabubnagar",
            "Telangana-->Mancherial",
            "Telangana-->Medak",
            "Telangana-->Medchal",
            "Telangana-->Nagarkurnool",
            "Telangana-->Nalgonda",
            "Telangana-->Nirmal",
            "Telangana-->Nizamabad",
            "Telangana-->Peddapalli",
            "Telangana-->Rajanna Sircilla",
            "Telangana-->Rangareddy",
            "Telangana-->Sangareddy",
            "Telangana-->Siddipet",
            "Telangana-->Suryapet",
            "Telangana-->Vikarabad",
            "Telangana-->Wanaparthy",
            "Telangana-->Warangal",
            "Telangana-->Warangal (Rural)",
            "Telangana-->Warangal (Urban)",
            "Telangana-->Yadadri Bhuvanagiri",
            "Tripura-->Dhalai",
            "Tripura-->Gomati",
            "Tripura-->Khowai",
            "Tripura-->North Tripura",
            "Tripura-->Sepahijala",
            "Tripura-->South Tripura",
            "Tripura-->Unakoti",
            "Tripura-->West Tripura",
            "Uttar Pradesh-->Agra",
            "Uttar Pradesh-->Aligarh",
            "Uttar Pradesh-->Allahabad",
            "Uttar Pradesh-->Ambedkar Nagar",
            "Uttar Pradesh-->Amethi (Chatrapati Sahuji Mahraj Nagar)",
            "Uttar Pradesh-->Amroha (J.P. Nagar)",
            "Uttar Pradesh-->Auraiya",
            "Uttar Pradesh-->Azamgarh",
            "Uttar Pradesh-->Baghpat",
            "Uttar Pradesh-->Bahraich",
            "Uttar Pradesh-->Ballia",
            "Uttar Pradesh-->Balrampur",
            "Uttar Pradesh-->Banda",
            "Uttar Pradesh-->Barabanki",
            "Uttar Pradesh-->Bareilly",
            "Uttar Pradesh-->Basti",
            "Uttar Pradesh-->Bhadohi",
            "Uttar Pradesh-->Bijnor",
            "Uttar Pradesh-->Budaun",
            "Uttar Pradesh-->Bulandshahr",
            "Uttar Pradesh-->Chandauli",
            "Uttar Pradesh-->Chitrakoot",
            "Uttar Pradesh-->Deoria",
            "Uttar Pradesh-->Etah",
            "Uttar Pradesh-->Etawah",
            "Uttar Pradesh-->Faizabad",
            "Uttar Pradesh-->Farrukhabad",
            "Uttar Pradesh-->Fatehpur",
            "Uttar Pradesh-->Firozabad",
            "Uttar Pradesh-->Garhwal",
            "Uttar Pradesh-->Gautam Buddha Nagar",
            "Uttar Pradesh-->Ghaziabad",
            "Uttar Pradesh-->Ghazipur",
            "Uttar Pradesh-->Gonda",
            "Uttar Pradesh-->Gorakhpur",
            "Uttar Pradesh-->Hamirpur",
            "Uttar Pradesh-->Hapur (Panchsheel Nagar)",
            "Uttar Pradesh-->Hardoi",
            "Uttar Pradesh-->Hathras",
            "Uttar Pradesh-->Jalaun",
            "Uttar Pradesh-->Jaunpur",
            "Uttar Pradesh-->Jhansi",
            "Uttar Pradesh-->Kannauj",
            "Uttar Pradesh-->Kanpur Dehat",
            "Uttar Pradesh-->Kanpur Nagar",
            "Uttar Pradesh-->Kanshiram Nagar (Kasganj)",
            "Uttar Pradesh-->Kaushambi",
            "Uttar Pradesh-->Kushinagar (Padrauna)",
            "Uttar Pradesh-->Lakhimpur - Kheri",
            "Uttar Pradesh-->Lalitpur",
            "Uttar Pradesh-->Lucknow",
            "Uttar Pradesh-->Maharajganj",
            "Uttar Pradesh-->Mahoba",
            "Uttar Pradesh-->Mainpuri",
            "Uttar Pradesh-->Mathura",
            "Uttar Pradesh-->Mau",
            "Uttar Pradesh-->Meerut",
            "Uttar Pradesh-->Mirzapur",
            "Uttar Pradesh-->Moradabad",
            "Uttar Pradesh-->Muzaffarnagar",
            "Uttar Pradesh-->Pilibhit",
            "Uttar Pradesh-->Pratapgarh",
            "Uttar Pradesh-->RaeBareli",
            "Uttar Pradesh-->Rampur",
            "Uttar Pradesh-->Saharanpur",
            "Uttar Pradesh-->Sambhal (Bhim Nagar)",
            "Uttar Pradesh-->Sant Kabir Nagar",
            "Uttar Pradesh-->Shahjahanpur",
            "Uttar Pradesh-->Shamali (Prabuddh Nagar)",
            "Uttar Pradesh-->Shravasti",
            "Uttar Pradesh-->Siddharth Nagar",
            "Uttar Pradesh-->Sitapur",
            "Uttar Pradesh-->Sonbhadra",
            "Uttar Pradesh-->Sultanpur",
            "Uttar Pradesh-->Unnao",
            "Uttar Pradesh-->Varanasi",
            "Uttarakhand-->Almora",
            "Uttarakhand-->Bageshwar",
            "Uttarakhand-->Chamoli",
            "Uttarakhand-->Champawat",
            "Uttarakhand-->Dehradun",
            "Uttarakhand-->Haridwar",
            "Uttarakhand-->Nainital",
            "Uttarakhand-->Pauri Garhwal",
            "Uttarakhand-->Pithoragarh",
            "Uttarakhand-->Rudraprayag",
            "Uttarakhand-->Tehri Garhwal",
            "Uttarakhand-->Udham Singh Nagar",
            "Uttarakhand-->Uttarkashi",
            "West Bengal-->Alipurduar",
            "West Bengal-->Bankura",
            "West Bengal-->Barddhaman",
            "West Bengal-->Birbhum",
            "West Bengal-->Burdwan",
            "West Bengal-->Burdwan (Bardhaman)",
            "West Bengal-->Cooch Behar",
            "West Bengal-->Dakshin Dinajpur (South Dinajpur)",
            "West Bengal-->Darjeeling",
            "West Bengal-->Hooghly",
            "West Bengal-->Howrah",
            "West Bengal-->Jalpaiguri",
            "West Bengal-->Kalimpong",
            "West Bengal-->Kolkata",
            "West Bengal-->Malda",
            "West Bengal-->Medinipur",
            "West Bengal-->Murshidabad",
            "West Bengal-->Nadia",
            "West Bengal-->North 24 Parganas",
            "West Bengal-->Paschim Medinipur (West Medinipur)",
            "West Bengal-->Purba Medinipur (East Medinipur)",
            "West Bengal-->Purulia",
            "West Bengal-->South 24 Parganas",
            "West Bengal-->Uttar Dinajpur (North Dinajpur)",
            "West Bengal-->West Dinajpur"
    };

    /**
     * A list of districts in India aligned with correct indices from above, one entry per state
     */
    public static final String[] districtListings  = new String[37];

    static {

        // Slot 0 is the state number before any state is chosen, and it pairs with
        // districtNames[0] as the no-selection value on the district side. Unlike every later
        // slot, it holds prompt text instead of numbered lines and has no trailing newline, so
        // code that reads district numbers out of a listing finds none here. All 37 slots are
        // assigned in this block; any slot left unassigned would stay null, because new String[37]
        // starts with every element null.
        districtListings[0] = "Please select a state above";

        // Each state block is one string built from adjacent literals joined with +, which Java
        // treats as a single constant expression. Every line has the form number, two hyphens,
        // state label, "-->", district name, newline. Here the numbers run from 1 to 3, the first
        // real districts after the placeholder at index 0. For example, districtNames[1] is
        // exactly "Andaman and Nicobar Island-->Nicobar", the text after "1--" on the first line.
        districtListings[1] =
                "1--Andaman and Nicobar Island-->Nicobar\n" +
                "2--Andaman and Nicobar Island-->North and Middle Andaman\n" +
                "3--Andaman and Nicobar Island-->South Andaman\n";

        // Numbering resumes at 4, one past the last number in slot 1. That continuity holds for
        // every slot in this block, so the first number of the next state is always the last
        // number of the previous one plus one. Andhra Pradesh fills 4 to 16, which is 16 − 4 + 1 =
        // 13 lines, matching districtNames[4] "Andhra Pradesh-->Anantapur" through
        // districtNames[16]. Inserting a district here would shift every later number by one in
        // both tables.
        districtListings[2] =
                "4--Andhra Pradesh-->Anantapur\n" +
                "5--Andhra Pradesh-->Chittoor\n" +
                "6--Andhra Pradesh-->East Godavari\n" +
                "7--Andhra Pradesh-->Guntur\n" +
                "8--Andhra Pradesh-->Krishna\n" +
                "9--Andhra Pradesh-->Kurnool\n" +
                "10--Andhra Pradesh-->Prakasam\n" +
                "11--Andhra Pradesh-->Sri Potti Sriramulu Nellore\n" +
                "12--Andhra Pradesh-->Srikakulam\n" +
                "13--Andhra Pradesh-->Visakhapatnam\n" +
                "14--Andhra Pradesh-->Vizianagaram\n" +
                "15--Andhra Pradesh-->West Godavari\n" +
                "16--Andhra Pradesh-->YSR District Kadapa (Cuddapah)\n";

        // Arunachal Pradesh covers 17 to 37, giving 37 − 17 + 1 = 21 lines. A substring search for
        // "Siang" would hit five lines here: East Siang 21, Lower Siang 27, Siang 31, Upper Siang
        // 34 and West Siang 37. Picking a district therefore needs the whole text after "-->", or
        // better the leading number, not a partial match. The same care applies to "Dibang Valley"
        // 19 and "Lower Dibang Valley" 26.
        districtListings[3] =
                "17--Arunachal Pradesh-->Anjaw\n" +
                "18--Arunachal Pradesh-->Changlang\n" +
                "19--Arunachal Pradesh-->Dibang Valley\n" +
                "20--Arunachal Pradesh-->East Kameng\n" +
                "21--Arunachal Pradesh-->East Siang\n" +
                "22--Arunachal Pradesh-->Kra Daadi\n" +
                "23--Arunachal Pradesh-->Kurung Kumey\n" +
                "24--Arunachal Pradesh-->Lohit\n" +
                "25--Arunachal Pradesh-->Longding\n" +
                "26--Arunachal Pradesh-->Lower Dibang Valley\n" +
                "27--Arunachal Pradesh-->Lower Siang\n" +
                "28--Arunachal Pradesh-->Lower Subansiri\n" +
                "29--Arunachal Pradesh-->Namsai\n" +
                "30--Arunachal Pradesh-->Papum Pare\n" +
                "31--Arunachal Pradesh-->Siang\n" +
                "32--Arunachal Pradesh-->Tawang\n" +
                "33--Arunachal Pradesh-->Tirap\n" +
                "34--Arunachal Pradesh-->Upper Siang\n" +
                "35--Arunachal Pradesh-->Upper Subansiri\n" +
                "36--Arunachal Pradesh-->West Kameng\n" +
                "37--Arunachal Pradesh-->West Siang\n";

        // Assam covers 38 to 70, giving 33 lines. The separator "-->" itself begins with "--", so
        // splitting a whole line on "--" gives three pieces. For example, "67--Assam-->South
        // Salamara-Mankachar" splits into "67", "Assam" and ">South Salamara-Mankachar". The
        // number is the text before the first "--", and the rest should be split on "-->". Single
        // hyphens inside names, as in "Salamara-Mankachar", do not match either separator.
        districtListings[4] =
                "38--Assam-->Baksa\n" +
                "39--Assam-->Barpeta\n" +
                "40--Assam-->Biswanath\n" +
                "41--Assam-->Bongaigaon\n" +
                "42--Assam-->Cachar\n" +
                "43--Assam-->Charaideo\n" +
                "44--Assam-->Chirang\n" +
                "45--Assam-->Darrang\n" +
                "46--Assam-->Dhemaji\n" +
                "47--Assam-->Dhubri\n" +
                "48--Assam-->Dibrugarh\n" +
                "49--Assam-->Dima Hasao (North Cachar Hills)\n" +
                "50--Assam-->Goalpara\n" +
                "51--Assam-->Golaghat\n" +
                "52--Assam-->Hailakandi\n" +
                "53--Assam-->Hojai\n" +
                "54--Assam-->Jorhat\n" +
                "55--Assam-->Kamrup\n" +
                "56--Assam-->Kamrup Metropolitan\n" +
                "57--Assam-->Karbi Anglong\n" +
                "58--Assam-->Karimganj\n" +
                "59--Assam-->Kokrajhar\n" +
                "60--Assam-->Lakhimpur\n" +
                "61--Assam-->Majuli\n" +
                "62--Assam-->Morigaon\n" +
                "63--Assam-->Nagaon\n" +
                "64--Assam-->Nalbari\n" +
                "65--Assam-->Sivasagar\n" +
                "66--Assam-->Sonitpur\n" +
                "67--Assam-->South Salamara-Mankachar\n" +
                "68--Assam-->Tinsukia\n" +
                "69--Assam-->Udalguri\n" +
                "70--Assam-->West Karbi Anglong\n";

        // Bihar covers 71 to 108, giving 108 − 71 + 1 = 38 lines. The number widens from two to
        // three digits at "100--Bihar-->Samastipur", so code that pulls out the number must read
        // up to the "--" rather than a fixed count of characters. "Aurangabad" appears here as 73
        // and again under Maharashtra as 366. Only the state label before "-->", or the number,
        // tells the two apart.
        districtListings[5] =
                "71--Bihar-->Araria\n" +
                "72--Bihar-->Arwal\n" +
                "73--Bihar-->Aurangabad\n" +
                "74--Bihar-->Banka\n" +
                "75--Bihar-->Begusarai\n" +
                "76--Bihar-->Bhagalpur\n" +
                "77--Bihar-->Bhojpur\n" +
                "78--Bihar-->Buxar\n" +
                "79--Bihar-->Darbhanga\n" +
                "80--Bihar-->East Champaran (Motihari)\n" +
                "81--Bihar-->Gaya\n" +
                "82--Bihar-->Gopalganj\n" +
                "83--Bihar-->Jamui\n" +
                "84--Bihar-->Jehanabad\n" +
                "85--Bihar-->Kaimur (Bhabua)\n" +
                "86--Bihar-->Katihar\n" +
                "87--Bihar-->Khagaria\n" +
                "88--Bihar-->Kishanganj\n" +
                "89--Bihar-->Lakhisarai\n" +
                "90--Bihar-->Madhepura\n" +
                "91--Bihar-->Madhubani\n" +
                "92--Bihar-->Munger (Monghyr)\n" +
                "93--Bihar-->Muzaffarpur\n" +
                "94--Bihar-->Nalanda\n" +
                "95--Bihar-->Nawada\n" +
                "96--Bihar-->Patna\n" +
                "97--Bihar-->Purnia (Purnea)\n" +
                "98--Bihar-->Rohtas\n" +
                "99--Bihar-->Saharsa\n" +
                "100--Bihar-->Samastipur\n" +
                "101--Bihar-->Saran\n" +
                "102--Bihar-->Sheikhpura\n" +
                "103--Bihar-->Sheohar\n" +
                "104--Bihar-->Sitamarhi\n" +
                "105--Bihar-->Siwan\n" +
                "106--Bihar-->Supaul\n" +
                "107--Bihar-->Vaishali\n" +
                "108--Bihar-->West Champaran\n";

        // Chandigarh has a single line, number 109, and its state label and district name are the
        // same text. Because the block still ends with a newline, String.split("\n") on it yields
        // exactly one element: split drops trailing empty strings, so there is no blank second
        // entry. The same holds for the other single-line slots, 8 and 19.
        districtListings[6] =
                "109--Chandigarh-->Chandigarh\n";

        // Chhattisgarh covers 110 to 136, giving 27 lines. "Bilaspur" here is 116, while Himachal
        // Pradesh has its own Bilaspur at 209. "Balrampur" here is 112, while Uttar Pradesh has
        // one at 622. A lookup by district name alone would find two entries for each, so the full
        // "State-->District" text or the number is the key to use. "Janjgir-Champa" carries a
        // single hyphen that does not act as a separator.
        districtListings[7] =
                "110--Chhattisgarh-->Balod\n" +
                "111--Chhattisgarh-->Baloda Bazar\n" +
                "112--Chhattisgarh-->Balrampur\n" +
                "113--Chhattisgarh-->Bastar\n" +
                "114--Chhattisgarh-->Bemetara\n" +
                "115--Chhattisgarh-->Bijapur\n" +
                "116--Chhattisgarh-->Bilaspur\n" +
                "117--Chhattisgarh-->Dantewada (South Bastar)\n" +
                "118--Chhattisgarh-->Dhamtari\n" +
                "119--Chhattisgarh-->Durg\n" +
                "120--Chhattisgarh-->Gariyaband\n" +
                "121--Chhattisgarh-->Janjgir-Champa\n" +
                "122--Chhattisgarh-->Jashpur\n" +
                "123--Chhattisgarh-->Kabirdham (Kawardha)\n" +
                "124--Chhattisgarh-->Kanker (North Bastar)\n" +
                "125--Chhattisgarh-->Kondagaon\n" +
                "126--Chhattisgarh-->Korba\n" +
                "127--Chhattisgarh-->Korea (Koriya)\n" +
                "128--Chhattisgarh-->Mahasamund\n" +
                "129--Chhattisgarh-->Mungeli\n" +
                "130--Chhattisgarh-->Narayanpur\n" +
                "131--Chhattisgarh-->Raigarh\n" +
                "132--Chhattisgarh-->Raipur\n" +
                "133--Chhattisgarh-->Rajnandgaon\n" +
                "134--Chhattisgarh-->Sukma\n" +
                "135--Chhattisgarh-->Surajpur\n" +
                "136--Chhattisgarh-->Surguja\n";

        // Dadra and Nagar Haveli has a single line, number 137. Its state label is spelled with
        // "and" but its district text uses "&". Code that compares district text against the state
        // label, or searches for the district by the label's spelling, will not match here. The
        // stored form "Dadra & Nagar Haveli" is what districtNames[137] carries after the arrow.
        districtListings[8] =
                "137--Dadra and Nagar Haveli-->Dadra & Nagar Haveli\n";

        // Daman and Diu covers 138 and 139, giving two lines. Both district names are short and
        // one, "Diu", is also a suffix of the state label. A test such as endsWith("Diu") on a
        // whole line would therefore be ambiguous about whether it matched the label or the
        // district. Splitting on "-->" first keeps the two parts apart.
        districtListings[9] =
                "138--Daman and Diu-->Daman\n" +
                "139--Daman and Diu-->Diu\n";

        // Delhi (NCT) covers 140 to 151, giving 12 lines; 141 is the district simply named
        // "Delhi". The state label contains parentheses. String.split and replaceAll treat their
        // argument as a regular expression, so this label needs quoting, for example with
        // Pattern.quote, before it is used as a pattern. Otherwise the parentheses would form a
        // group and the literal text would not match.
        districtListings[10] =
                "140--Delhi (NCT)-->Central Delhi\n" +
                "141--Delhi (NCT)-->Delhi\n" +
                "142--Delhi (NCT)-->East Delhi\n" +
                "143--Delhi (NCT)-->New Delhi\n" +
                "144--Delhi (NCT)-->North Delhi\n" +
                "145--Delhi (NCT)-->North East Delhi\n" +
                "146--Delhi (NCT)-->North West Delhi\n" +
                "147--Delhi (NCT)-->Shahdara\n" +
                "148--Delhi (NCT)-->South Delhi\n" +
                "149--Delhi (NCT)-->South East Delhi\n" +
                "150--Delhi (NCT)-->South West Delhi\n" +
                "151--Delhi (NCT)-->West Delhi\n";

        // Goa covers 152 and 153, giving two lines that differ only by the North and South prefix.
        // Ordering within each state follows the alphabetical order of districtNames, and numbers
        // are assigned in that order. Sorting a listing's lines as text would not keep this order
        // once numbers change digit count, because "99" sorts after "100" as a string. Order by
        // the parsed number instead.
        districtListings[11] =
                "152--Goa-->North Goa\n" +
                "153--Goa-->South Goa\n";

        // Gujarat covers 154 to 186, giving 186 − 154 + 1 = 33 lines. Many names carry a second
        // name in parentheses, such as "158--Gujarat-->Banaskantha (Palanpur)". The parentheses
        // and their contents are part of the stored name and of the matching districtNames entry,
        // so equality checks must include them. A search for "Palanpur" alone matches only through
        // a substring test.
        districtListings[12] =
                "154--Gujarat-->Ahmedabad\n" +
                "155--Gujarat-->Amreli\n" +
                "156--Gujarat-->Anand\n" +
                "157--Gujarat-->Aravalli\n" +
                "158--Gujarat-->Banaskantha (Palanpur)\n" +
                "159--Gujarat-->Bharuch\n" +
                "160--Gujarat-->Bhavnagar\n" +
                "161--Gujarat-->Botad\n" +
                "162--Gujarat-->Chhota Udepur\n" +
                "163--Gujarat-->Dahod\n" +
                "164--Gujarat-->Dangs (Ahwa)\n" +
                "165--Gujarat-->Devbhoomi Dwarka\n" +
                "166--Gujarat-->Gandhinagar\n" +
                "167--Gujarat-->Gir Somnath\n" +
                "168--Gujarat-->Jamnagar\n" +
                "169--Gujarat-->Junagadh\n" +
                "170--Gujarat-->Kachchh\n" +
                "171--Gujarat-->Kheda (Nadiad)\n" +
                "172--Gujarat-->Mahisagar\n" +
                "173--Gujarat-->Mehsana\n" +
                "174--Gujarat-->Morbi\n" +
                "175--Gujarat-->Narmada (Rajpipla)\n" +
                "176--Gujarat-->Navsari\n" +
                "177--Gujarat-->Panchmahal (Godhra)\n" +
                "178--Gujarat-->Patan\n" +
                "179--Gujarat-->Porbandar\n" +
                "180--Gujarat-->Rajkot\n" +
                "181--Gujarat-->Sabarkantha (Himmatnagar)\n" +
                "182--Gujarat-->Surat\n" +
                "183--Gujarat-->Surendranagar\n" +
                "184--Gujarat-->Tapi (Vyara)\n" +
                "185--Gujarat-->Vadodara\n" +
                "186--Gujarat-->Valsad\n";

        // Haryana covers 187 to 208, giving 208 − 187 + 1 = 22 lines. Each district string appears
        // once in this slot and once in districtNames at the same index. A change to one spelling,
        // such as renaming "Gurgaon" at 192, has to be made in both places. Nothing here checks
        // that the two copies still agree.
        districtListings[13] =
                "187--Haryana-->Ambala\n" +
                "188--Haryana-->Bhiwani\n" +
                "189--Haryana-->Charkhi Dadri\n" +
                "190--Haryana-->Faridabad\n" +
                "191--Haryana-->Fatehabad\n" +
                "192--Haryana-->Gurgaon\n" +
                "193--Haryana-->Hisar\n" +
                "194--Haryana-->Jhajjar\n" +
                "195--Haryana-->Jind\n" +
                "196--Haryana-->Kaithal\n" +
                "197--Haryana-->Karnal\n" +
                "198--Haryana-->Kurukshetra\n" +
                "199--Haryana-->Mahendragarh\n" +
                "200--Haryana-->Mewat\n" +
                "201--Haryana-->Palwal\n" +
                "202--Haryana-->Panchkula\n" +
                "203--Haryana-->Panipat\n" +
                "204--Haryana-->Rewari\n" +
                "205--Haryana-->Rohtak\n" +
                "206--Haryana-->Sirsa\n" +
                "207--Haryana-->Sonipat\n" +
                "208--Haryana-->Yamunanagar\n";

        // Himachal Pradesh covers 209 to 220, giving 12 lines. Two names repeat from other states:
        // Bilaspur 209 also appears under Chhattisgarh as 116, and Hamirpur 211 also appears under
        // Uttar Pradesh as 646. The state label is what keeps each full line distinct. "Lahaul &
        // Spiti" at 215 uses an ampersand inside the name.
        districtListings[14] =
                "209--Himachal Pradesh-->Bilaspur\n" +
                "210--Himachal Pradesh-->Chamba\n" +
                "211--Himachal Pradesh-->Hamirpur\n" +
                "212--Himachal Pradesh-->Kangra\n" +
                "213--Himachal Pradesh-->Kinnaur\n" +
                "214--Himachal Pradesh-->Kullu\n" +
                "215--Himachal Pradesh-->Lahaul & Spiti\n" +
                "216--Himachal Pradesh-->Mandi\n" +
                "217--Himachal Pradesh-->Shimla\n" +
                "218--Himachal Pradesh-->Sirmaur (Sirmour)\n" +
                "219--Himachal Pradesh-->Solan\n" +
                "220--Himachal Pradesh-->Una\n";

        // Jammu and Kashmir covers 221 to 242, giving 22 lines. The entries run in alphabetical
        // order from Anantnag to Udhampur, the same order districtNames uses for this state. A
        // district number can be checked against its slot by range: a number n belongs here
        // exactly when 221 ≤ n ≤ 242, and to Jharkhand when n starts at 243.
        districtListings[15] =
                "221--Jammu and Kashmir-->Anantnag\n" +
                "222--Jammu and Kashmir-->Bandipore\n" +
                "223--Jammu and Kashmir-->Baramulla\n" +
                "224--Jammu and Kashmir-->Budgam\n" +
                "225--Jammu and Kashmir-->Doda\n" +
                "226--Jammu and Kashmir-->Ganderbal\n" +
                "227--Jammu and Kashmir-->Jammu\n" +
                "228--Jammu and Kashmir-->Kargil\n" +
                "229--Jammu and Kashmir-->Kathua\n" +
                "230--Jammu and Kashmir-->Kishtwar\n" +
                "231--Jammu and Kashmir-->Kulgam\n" +
                "232--Jammu and Kashmir-->Kupwara\n" +
                "233--Jammu and Kashmir-->Leh\n" +
                "234--Jammu and Kashmir-->Poonch\n" +
                "235--Jammu and Kashmir-->Pulwama\n" +
                "236--Jammu and Kashmir-->Rajouri\n" +
                "237--Jammu and Kashmir-->Ramban\n" +
                "238--Jammu and Kashmir-->Reasi\n" +
                "239--Jammu and Kashmir-->Samba\n" +
                "240--Jammu and Kashmir-->Shopian\n" +
                "241--Jammu and Kashmir-->Srinagar\n" +
                "242--Jammu and Kashmir-->Udhampur\n";

        // Jharkhand covers 243 to 266, giving 24 lines. "East Singhbhum" 248 and "West Singhbhum"
        // 266 differ only in prefix, and "Seraikela-Kharsawan" 264 uses a single hyphen that is
        // not a separator. Worked check: 266 − 243 + 1 = 24, and the next slot opens at 267.
        districtListings[16] =
                "243--Jharkhand-->Bokaro\n" +
                "244--Jharkhand-->Chatra\n" +
                "245--Jharkhand-->Deoghar\n" +
                "246--Jharkhand-->Dhanbad\n" +
                "247--Jharkhand-->Dumka\n" +
                "248--Jharkhand-->East Singhbhum\n" +
                "249--Jharkhand-->Garhwa\n" +
                "250--Jharkhand-->Giridih\n" +
                "251--Jharkhand-->Godda\n" +
                "252--Jharkhand-->Gumla\n" +
                "253--Jharkhand-->Hazaribag\n" +
                "254--Jharkhand-->Jamtara\n" +
                "255--Jharkhand-->Khunti\n" +
                "256--Jharkhand-->Koderma\n" +
                "257--Jharkhand-->Latehar\n" +
                "258--Jharkhand-->Lohardaga\n" +
                "259--Jharkhand-->Pakur\n" +
                "260--Jharkhand-->Palamu\n" +
                "261--Jharkhand-->Ramgarh\n" +
                "262--Jharkhand-->Ranchi\n" +
                "263--Jharkhand-->Sahibganj\n" +
                "264--Jharkhand-->Seraikela-Kharsawan\n" +
                "265--Jharkhand-->Simdega\n" +
                "266--Jharkhand-->West Singhbhum\n";

        // Karnataka covers 267 to 296, giving 30 lines. Parentheses can sit in the middle of a
        // name, as in "270--Karnataka-->Bengaluru (Bangalore) Rural" and "271 ... Urban". Code
        // that strips a trailing parenthetical to get a short name would leave these two
        // unchanged. Code that cuts at the first "(" would give both the same text "Bengaluru ".
        districtListings[17] =
                "267--Karnataka-->Bagalkot\n" +
                "268--Karnataka-->Ballari (Bellary)\n" +
                "269--Karnataka-->Belagavi (Belgaum)\n" +
                "270--Karnataka-->Bengaluru (Bangalore) Rural\n" +
                "271--Karnataka-->Bengaluru (Bangalore) Urban\n" +
                "272--Karnataka-->Bidar\n" +
                "273--Karnataka-->Chamarajanagar\n" +
                "274--Karnataka-->Chikballapur\n" +
                "275--Karnataka-->Chikkamagaluru (Chikmagalur)\n" +
                "276--Karnataka-->Chitradurga\n" +
                "277--Karnataka-->Dakshina Kannada\n" +
                "278--Karnataka-->Davangere\n" +
                "279--Karnataka-->Dharwad\n" +
                "280--Karnataka-->Gadag\n" +
                "281--Karnataka-->Hassan\n" +
                "282--Karnataka-->Haveri\n" +
                "283--Karnataka-->Kalaburagi (Gulbarga)\n" +
                "284--Karnataka-->Kodagu\n" +
                "285--Karnataka-->Kolar\n" +
                "286--Karnataka-->Koppal\n" +
                "287--Karnataka-->Mandya\n" +
                "288--Karnataka-->Mysuru (Mysore)\n" +
                "289--Karnataka-->Raichur\n" +
                "290--Karnataka-->Ramanagara\n" +
                "291--Karnataka-->Shivamogga (Shimoga)\n" +
                "292--Karnataka-->Tumakuru (Tumkur)\n" +
                "293--Karnataka-->Udupi\n" +
                "294--Karnataka-->Uttara Kannada (Karwar)\n" +
                "295--Karnataka-->Vijayapura (Bijapur)\n" +
                "296--Karnataka-->Yadgir\n";

        // Kerala covers 297 to 310, giving 14 lines. The number passes 300 inside this slot at
        // "300--Kerala-->Kannur", which again shows that number widths vary. Parsing the text
        // before the first "--" with Integer.parseInt gives the index into districtNames. For
        // example, "308" yields districtNames[308], "Kerala-->Thiruvananthapuram".
        districtListings[18] =
                "297--Kerala-->Alappuzha\n" +
                "298--Kerala-->Ernakulam\n" +
                "299--Kerala-->Idukki\n" +
                "300--Kerala-->Kannur\n" +
                "301--Kerala-->Kasaragod\n" +
                "302--Kerala-->Kollam\n" +
                "303--Kerala-->Kottayam\n" +
                "304--Kerala-->Kozhikode\n" +
                "305--Kerala-->Malappuram\n" +
                "306--Kerala-->Palakkad\n" +
                "307--Kerala-->Pathanamthitta\n" +
                "308--Kerala-->Thiruvananthapuram\n" +
                "309--Kerala-->Thrissur\n" +
                "310--Kerala-->Wayanad\n";

        // Lakshadweep has a single line, number 311, with state label and district name the same
        // text. Single-line slots mean that choosing this state leaves exactly one district number
        // available. A caller that derives the district from the state can take 311 directly from
        // the only line.
        districtListings[19] =
                "311--Lakshadweep-->Lakshadweep\n";

        // Madhya Pradesh covers 312 to 362, giving 362 − 312 + 1 = 51 lines, the second largest
        // block after Uttar Pradesh. Long blocks like this one make renumbering by hand error
        // prone. After any edit, the first number of the next slot, 363 for Maharashtra, should
        // still equal this slot's last number plus one.
        districtListings[20] =
                "312--Madhya Pradesh-->Agar Malwa\n" +
                "313--Madhya Pradesh-->Alirajpur\n" +
                "314--Madhya Pradesh-->Anuppur\n" +
                "315--Madhya Pradesh-->Ashoknagar\n" +
                "316--Madhya Pradesh-->Balaghat\n" +
                "317--Madhya Pradesh-->Barwani\n" +
                "318--Madhya Pradesh-->Betul\n" +
                "319--Madhya Pradesh-->Bhind\n" +
                "320--Madhya Pradesh-->Bhopal\n" +
                "321--Madhya Pradesh-->Burhanpur\n" +
                "322--Madhya Pradesh-->Chhatarpur\n" +
                "323--Madhya Pradesh-->Chhindwara\n" +
                "324--Madhya Pradesh-->Damoh\n" +
                "325--Madhya Pradesh-->Datia\n" +
                "326--Madhya Pradesh-->Dewas\n" +
                "327--Madhya Pradesh-->Dhar\n" +
                "328--Madhya Pradesh-->Dindori\n" +
                "329--Madhya Pradesh-->Guna\n" +
                "330--Madhya Pradesh-->Gwalior\n" +
                "331--Madhya Pradesh-->Harda\n" +
                "332--Madhya Pradesh-->Hoshangabad\n" +
                "333--Madhya Pradesh-->Indore\n" +
                "334--Madhya Pradesh-->Jabalpur\n" +
                "335--Madhya Pradesh-->Jhabua\n" +
                "336--Madhya Pradesh-->Katni\n" +
                "337--Madhya Pradesh-->Khandwa\n" +
                "338--Madhya Pradesh-->Khargone\n" +
                "339--Madhya Pradesh-->Mandla\n" +
                "340--Madhya Pradesh-->Mandsaur\n" +
                "341--Madhya Pradesh-->Morena\n" +
                "342--Madhya Pradesh-->Narsinghpur\n" +
                "343--Madhya Pradesh-->Neemuch\n" +
                "344--Madhya Pradesh-->Panna\n" +
                "345--Madhya Pradesh-->Raisen\n" +
                "346--Madhya Pradesh-->Rajgarh\n" +
                "347--Madhya Pradesh-->Ratlam\n" +
                "348--Madhya Pradesh-->Rewa\n" +
                "349--Madhya Pradesh-->Sagar\n" +
                "350--Madhya Pradesh-->Satna\n" +
                "351--Madhya Pradesh-->Sehore\n" +
                "352--Madhya Pradesh-->Seoni\n" +
                "353--Madhya Pradesh-->Shahdol\n" +
                "354--Madhya Pradesh-->Shajapur\n" +
                "355--Madhya Pradesh-->Sheopur\n" +
                "356--Madhya Pradesh-->Shivpuri\n" +
                "357--Madhya Pradesh-->Sidhi\n" +
                "358--Madhya Pradesh-->Singrauli\n" +
                "359--Madhya Pradesh-->Tikamgarh\n" +
                "360--Madhya Pradesh-->Ujjain\n" +
                "361--Madhya Pradesh-->Umaria\n" +
                "362--Madhya Pradesh-->Vidisha\n";

        // Maharashtra covers 363 to 398, giving 36 lines. "Aurangabad" 366 shares its name with
        // Bihar's 73. "Mumbai City" 379 and "Mumbai Suburban" 380 share a first word, so a prefix
        // match on "Mumbai" hits both. The number, not the name, is what picks one entry.
        districtListings[21] =
                "363--Maharashtra-->Ahmednagar\n" +
                "364--Maharashtra-->Akola\n" +
                "365--Maharashtra-->Amravati\n" +
                "366--Maharashtra-->Aurangabad\n" +
                "367--Maharashtra-->Beed\n" +
                "368--Maharashtra-->Bhandara\n" +
                "369--Maharashtra-->Buldhana\n" +
                "370--Maharashtra-->Chandrapur\n" +
                "371--Maharashtra-->Dhule\n" +
                "372--Maharashtra-->Gadchiroli\n" +
                "373--Maharashtra-->Gondia\n" +
                "374--Maharashtra-->Hingoli\n" +
                "375--Maharashtra-->Jalgaon\n" +
                "376--Maharashtra-->Jalna\n" +
                "377--Maharashtra-->Kolhapur\n" +
                "378--Maharashtra-->Latur\n" +
                "379--Maharashtra-->Mumbai City\n" +
                "380--Maharashtra-->Mumbai Suburban\n" +
                "381--Maharashtra-->Nagpur\n" +
                "382--Maharashtra-->Nanded\n" +
                "383--Maharashtra-->Nandurbar\n" +
                "384--Maharashtra-->Nashik\n" +
                "385--Maharashtra-->Osmanabad\n" +
                "386--Maharashtra-->Palghar\n" +
                "387--Maharashtra-->Parbhani\n" +
                "388--Maharashtra-->Pune\n" +
                "389--Maharashtra-->Raigad\n" +
                "390--Maharashtra-->Ratnagiri\n" +
                "391--Maharashtra-->Sangli\n" +
                "392--Maharashtra-->Satara\n" +
                "393--Maharashtra-->Sindhudurg\n" +
                "394--Maharashtra-->Solapur\n" +
                "395--Maharashtra-->Thane\n" +
                "396--Maharashtra-->Wardha\n" +
                "397--Maharashtra-->Washim\n" +
                "398--Maharashtra-->Yavatmal\n";

        // Manipur covers 399 to 414, giving 16 lines; the block crosses 400 at
        // "400--Manipur-->Chandel". Worked check: 414 − 399 + 1 = 16, and Meghalaya starts at 415
        // in the next slot. These 16 numbers are the only valid district choices when state number
        // 22 is selected.
        districtListings[22] =
                "399--Manipur-->Bishnupur\n" +
                "400--Manipur-->Chandel\n" +
                "401--Manipur-->Churachandpur\n" +
                "402--Manipur-->Imphal East\n" +
                "403--Manipur-->Imphal West\n" +
                "404--Manipur-->Jiribam\n" +
                "405--Manipur-->Kakching\n" +
                "406--Manipur-->Kamjong\n" +
                "407--Manipur-->Kangpokpi\n" +
                "408--Manipur-->Noney\n" +
                "409--Manipur-->Pherzawl\n" +
                "410--Manipur-->Senapati\n" +
                "411--Manipur-->Tamenglong\n" +
                "412--Manipur-->Tengnoupal\n" +
                "413--Manipur-->Thoubal\n" +
                "414--Manipur-->Ukhrul\n";

        // Meghalaya covers 415 to 425, giving 11 lines. Several names share words, such as "South
        // West Garo Hills" 421 and "South West Khasi Hills" 422, so matching must use the whole
        // name. The slot index 23 is a state number. It is unrelated to the district numbers
        // inside the text, which index districtNames instead.
        districtListings[23] =
                "415--Meghalaya-->East Garo Hills\n" +
                "416--Meghalaya-->East Jaintia Hills\n" +
                "417--Meghalaya-->East Khasi Hills\n" +
                "418--Meghalaya-->North Garo Hills\n" +
                "419--Meghalaya-->Ri Bhoi\n" +
                "420--Meghalaya-->South Garo Hills\n" +
                "421--Meghalaya-->South West Garo Hills\n" +
                "422--Meghalaya-->South West Khasi Hills\n" +
                "423--Meghalaya-->West Garo Hills\n" +
                "424--Meghalaya-->West Jaintia Hills\n" +
                "425--Meghalaya-->West Khasi Hills\n";

        // Mizoram covers 426 to 434, giving nine lines. Each line ends with "\n", including the
        // last, so the block length in lines equals the number of "\n" characters: nine here.
        // Counting newlines is one way to check that a listing still has the expected size after
        // an edit.
        districtListings[24] =
                "426--Mizoram-->Aizawl\n" +
                "427--Mizoram-->Champhai\n" +
                "428--Mizoram-->Chhimtuipui\n" +
                "429--Mizoram-->Kolasib\n" +
                "430--Mizoram-->Lawngtlai\n" +
                "431--Mizoram-->Lunglei\n" +
                "432--Mizoram-->Mamit\n" +
                "433--Mizoram-->Saiha\n" +
                "434--Mizoram-->Serchhip\n";

        // Nagaland covers 435 to 445, giving 11 lines. "Mon" at 440 is a three-letter name that
        // also occurs inside other words, such as "Monghyr" in Bihar's 92. A substring search for
        // it can therefore match lines from other states when run across all listings at once.
        districtListings[25] =
                "435--Nagaland-->Dimapur\n" +
                "436--Nagaland-->Kiphire\n" +
                "437--Nagaland-->Kohima\n" +
                "438--Nagaland-->Longleng\n" +
                "439--Nagaland-->Mokokchung\n" +
                "440--Nagaland-->Mon\n" +
                "441--Nagaland-->Peren\n" +
                "442--Nagaland-->Phek\n" +
                "443--Nagaland-->Tuensang\n" +
                "444--Nagaland-->Wokha\n" +
                "445--Nagaland-->Zunheboto\n";

        // Odisha covers 446 to 475, giving 475 − 446 + 1 = 30 lines. "Kendujhar (Keonjhar)" at 463
        // keeps its alternate name in parentheses, as in districtNames[463]. The next slot begins
        // at 476, and that continuity is what lets a district number be mapped back to its state
        // by range.
        districtListings[26] =
                "446--Odisha-->Angul\n" +
                "447--Odisha-->Balangir\n" +
                "448--Odisha-->Balasore\n" +
                "449--Odisha-->Bargarh\n" +
                "450--Odisha-->Bhadrak\n" +
                "451--Odisha-->Boudh\n" +
                "452--Odisha-->Cuttack\n" +
                "453--Odisha-->Deogarh\n" +
                "454--Odisha-->Dhenkanal\n" +
                "455--Odisha-->Gajapati\n" +
                "456--Odisha-->Ganjam\n" +
                "457--Odisha-->Jagatsinghapur\n" +
                "458--Odisha-->Jajpur\n" +
                "459--Odisha-->Jharsuguda\n" +
                "460--Odisha-->Kalahandi\n" +
                "461--Odisha-->Kandhamal\n" +
                "462--Odisha-->Kendrapara\n" +
                "463--Odisha-->Kendujhar (Keonjhar)\n" +
                "464--Odisha-->Khordha\n" +
                "465--Odisha-->Koraput\n" +
                "466--Odisha-->Malkangiri\n" +
                "467--Odisha-->Mayurbhanj\n" +
                "468--Odisha-->Nabarangpur\n" +
                "469--Odisha-->Nayagarh\n" +
                "470--Odisha-->Nuapada\n" +
                "471--Odisha-->Puri\n" +
                "472--Odisha-->Rayagada\n" +
                "473--Odisha-->Sambalpur\n" +
                "474--Odisha-->Sonepur\n" +
                "475--Odisha-->Sundargarh\n";

        // Puducherry covers 476 to 479, giving four lines. The state label "Puducherry" differs
        // from the district name "Pondicherry" at 478. A check that the district repeats the state
        // name, which holds for single-line slots such as Chandigarh, does not hold here.
        districtListings[27] =
                "476--Puducherry-->Karaikal\n" +
                "477--Puducherry-->Mahe\n" +
                "478--Puducherry-->Pondicherry\n" +
                "479--Puducherry-->Yanam\n";

        // Punjab covers 480 to 501, giving 22 lines; the number crosses 500 at
        // "500--Punjab-->Sangrur". Two names carry long alternates in parentheses, at 495 and 499,
        // and these are part of the stored strings. Worked check: 501 − 480 + 1 = 22.
        districtListings[28] =
                "480--Punjab-->Amritsar\n" +
                "481--Punjab-->Barnala\n" +
                "482--Punjab-->Bathinda\n" +
                "483--Punjab-->Faridkot\n" +
                "484--Punjab-->Fatehgarh Sahib\n" +
                "485--Punjab-->Fazilka\n" +
                "486--Punjab-->Ferozepur\n" +
                "487--Punjab-->Gurdaspur\n" +
                "488--Punjab-->Hoshiarpur\n" +
                "489--Punjab-->Jalandhar\n" +
                "490--Punjab-->Kapurthala\n" +
                "491--Punjab-->Ludhiana\n" +
                "492--Punjab-->Mansa\n" +
                "493--Punjab-->Moga\n" +
                "494--Punjab-->Muktsar\n" +
                "495--Punjab-->Nawanshahr (Shahid Bhagat Singh Nagar)\n" +
                "496--Punjab-->Pathankot\n" +
                "497--Punjab-->Patiala\n" +
                "498--Punjab-->Rupnagar\n" +
                "499--Punjab-->Sahibzada Ajit Singh Nagar (Mohali)\n" +
                "500--Punjab-->Sangrur\n" +
                "501--Punjab-->Tarn Taran\n";

        // Rajasthan covers 502 to 534, giving 33 lines. "Pratapgarh" 527 shares its name with
        // Uttar Pradesh's 672, and only the state label before "-->" separates the two full
        // strings. "Sawai Madhopur" 529 and "Sri Ganganagar" 532 contain spaces, so splitting on
        // spaces would break them apart.
        districtListings[29] =
                "502--Rajasthan-->Ajmer\n" +
                "503--Rajasthan-->Alwar\n" +
                "504--Rajasthan-->Banswara\n" +
                "505--Rajasthan-->Baran\n" +
                "506--Rajasthan-->Barmer\n" +
                "507--Rajasthan-->Bharatpur\n" +
                "508--Rajasthan-->Bhilwara\n" +
                "509--Rajasthan-->Bikaner\n" +
                "510--Rajasthan-->Bundi\n" +
                "511--Rajasthan-->Chittorgarh\n" +
                "512--Rajasthan-->Churu\n" +
                "513--Rajasthan-->Dausa\n" +
                "514--Rajasthan-->Dholpur\n" +
                "515--Rajasthan-->Dungarpur\n" +
                "516--Rajasthan-->Hanumangarh\n" +
                "517--Rajasthan-->Jaipur\n" +
                "518--Rajasthan-->Jaisalmer\n" +
                "519--Rajasthan-->Jalore\n" +
                "520--Rajasthan-->Jhalawar\n" +
                "521--Rajasthan-->Jhunjhunu\n" +
                "522--Rajasthan-->Jodhpur\n" +
                "523--Rajasthan-->Karauli\n" +
                "524--Rajasthan-->Kota\n" +
                "525--Rajasthan-->Nagaur\n" +
                "526--Rajasthan-->Pali\n" +
                "527--Rajasthan-->Pratapgarh\n" +
                "528--Rajasthan-->Rajsamand\n" +
                "529--Rajasthan-->Sawai Madhopur\n" +
                "530--Rajasthan-->Sikar\n" +
                "531--Rajasthan-->Sirohi\n" +
                "532--Rajasthan-->Sri Ganganagar\n" +
                "533--Rajasthan-->Tonk\n" +
                "534--Rajasthan-->Udaipur\n";

        // Sikkim covers 535 to 538, giving four lines, one per compass direction in the district
        // name. The first number, 535, follows Rajasthan's last, 534. The slot index 30 and the
        // district numbers are separate sequences: slots count states from 0 to 36, while district
        // numbers count from 0 to 724.
        districtListings[30] =
                "535--Sikkim-->East Sikkim\n" +
                "536--Sikkim-->North Sikkim\n" +
                "537--Sikkim-->South Sikkim\n" +
                "538--Sikkim-->West Sikkim\n";

        // Tamil Nadu covers 539 to 570, giving 32 lines. Several names share the prefix "Tiru", at
        // 562 to 567, so typed-ahead matching on a few letters returns many candidates.
        // "Thoothukudi (Tuticorin)" 561 keeps its alternate name in parentheses, exactly as
        // districtNames[561] does.
        districtListings[31] =
                "539--Tamil Nadu-->Ariyalur\n" +
                "540--Tamil Nadu-->Chennai\n" +
                "541--Tamil Nadu-->Coimbatore\n" +
                "542--Tamil Nadu-->Cuddalore\n" +
                "543--Tamil Nadu-->Dharmapuri\n" +
                "544--Tamil Nadu-->Dindigul\n" +
                "545--Tamil Nadu-->Erode\n" +
                "546--Tamil Nadu-->Kanchipuram\n" +
                "547--Tamil Nadu-->Kanyakumari\n" +
                "548--Tamil Nadu-->Karur\n" +
                "549--Tamil Nadu-->Krishnagiri\n" +
                "550--Tamil Nadu-->Madurai\n" +
                "551--Tamil Nadu-->Nagapattinam\n" +
                "552--Tamil Nadu-->Namakkal\n" +
                "553--Tamil Nadu-->Nilgiris\n" +
                "554--Tamil Nadu-->Perambalur\n" +
                "555--Tamil Nadu-->Pudukkottai\n" +
                "556--Tamil Nadu-->Ramanathapuram\n" +
                "557--Tamil Nadu-->Salem\n" +
                "558--Tamil Nadu-->Sivaganga\n" +
                "559--Tamil Nadu-->Thanjavur\n" +
                "560--Tamil Nadu-->Theni\n" +
                "561--Tamil Nadu-->Thoothukudi (Tuticorin)\n" +
                "562--Tamil Nadu-->Tiruchirappalli\n" +
                "563--Tamil Nadu-->Tirunelveli\n" +
                "564--Tamil Nadu-->Tiruppur\n" +
                "565--Tamil Nadu-->Tiruvallur\n" +
                "566--Tamil Nadu-->Tiruvannamalai\n" +
                "567--Tamil Nadu-->Tiruvarur\n" +
                "568--Tamil Nadu-->Vellore\n" +
                "569--Tamil Nadu-->Viluppuram\n" +
                "570--Tamil Nadu-->Virudhunagar\n";

        // Telangana covers 571 to 602, giving 32 lines. Three entries start with "Warangal": 599
        // plain, 600 "(Rural)" and 601 "(Urban)". Each is a separate district number with its own
        // districtNames entry, so a match on the word "Warangal" must still choose one of the
        // three by number or by the full text.
        districtListings[32] =
                "571--Telangana-->Adilabad\n" +
                "572--Telangana-->Bhadradri Kothagudem\n" +
                "573--Telangana-->Hyderabad\n" +
                "574--Telangana-->Jagtial\n" +
                "575--Telangana-->Jangaon\n" +
                "576--Telangana-->Jayashankar Bhoopalpally\n" +
                "577--Telangana-->Jogulamba Gadwal\n" +
                "578--Telangana-->Kamareddy\n" +
                "579--Telangana-->Karimnagar\n" +
                "580--Telangana-->Khammam\n" +
                "581--Telangana-->Komaram Bheem Asifabad\n" +
                "582--Telangana-->Mahabubabad\n" +
                "583--Telangana-->Mahabubnagar\n" +
                "584--Telangana-->Mancherial\n" +
                "585--Telangana-->Medak\n" +
                "586--Telangana-->Medchal\n" +
                "587--Telangana-->Nagarkurnool\n" +
                "588--Telangana-->Nalgonda\n" +
                "589--Telangana-->Nirmal\n" +
                "590--Telangana-->Nizamabad\n" +
                "591--Telangana-->Peddapalli\n" +
                "592--Telangana-->Rajanna Sircilla\n" +
                "593--Telangana-->Rangareddy\n" +
                "594--Telangana-->Sangareddy\n" +
                "595--Telangana-->Siddipet\n" +
                "596--Telangana-->Suryapet\n" +
                "597--Telangana-->Vikarabad\n" +
                "598--Telangana-->Wanaparthy\n" +
                "599--Telangana-->Warangal\n" +
                "600--Telangana-->Warangal (Rural)\n" +
                "601--Telangana-->Warangal (Urban)\n" +
                "602--Telangana-->Yadadri Bhuvanagiri\n";

        // Tripura covers 603 to 610, giving eight lines. The state label appears inside four
        // district names, such as "North Tripura" 606. Searching the whole line for "Tripura"
        // therefore hits every line through the label, not just those four; a search limited to
        // the district name needs the text after "-->".
        districtListings[33] =
                "603--Tripura-->Dhalai\n" +
                "604--Tripura-->Gomati\n" +
                "605--Tripura-->Khowai\n" +
                "606--Tripura-->North Tripura\n" +
                "607--Tripura-->Sepahijala\n" +
                "608--Tripura-->South Tripura\n" +
                "609--Tripura-->Unakoti\n" +
                "610--Tripura-->West Tripura\n";

        // Uttar Pradesh covers 611 to 686, giving 686 − 611 + 1 = 76 lines, the largest block. It
        // holds the other copies of Balrampur 622, Hamirpur 646 and Pratapgarh 672. "Lakhimpur -
        // Kheri" 659 contains " - " with single hyphens, which matches neither "--" nor "-->". It
        // is also a different string from Assam's "Lakhimpur" at 60.
        districtListings[34] =
                "611--Uttar Pradesh-->Agra\n" +
                "612--Uttar Pradesh-->Aligarh\n" +
                "613--Uttar Pradesh-->Allahabad\n" +
                "614--Uttar Pradesh-->Ambedkar Nagar\n" +
                "615--Uttar Pradesh-->Amethi (Chatrapati Sahuji Mahraj Nagar)\n" +
                "616--Uttar Pradesh-->Amroha (J.P. Nagar)\n" +
                "617--Uttar Pradesh-->Auraiya\n" +
                "618--Uttar Pradesh-->Azamgarh\n" +
                "619--Uttar Pradesh-->Baghpat\n" +
                "620--Uttar Pradesh-->Bahraich\n" +
                "621--Uttar Pradesh-->Ballia\n" +
                "622--Uttar Pradesh-->Balrampur\n" +
                "623--Uttar Pradesh-->Banda\n" +
                "624--Uttar Pradesh-->Barabanki\n" +
                "625--Uttar Pradesh-->Bareilly\n" +
                "626--Uttar Pradesh-->Basti\n" +
                "627--Uttar Pradesh-->Bhadohi\n" +
                "628--Uttar Pradesh-->Bijnor\n" +
                "629--Uttar Pradesh-->Budaun\n" +
                "630--Uttar Pradesh-->Bulandshahr\n" +
                "631--Uttar Pradesh-->Chandauli\n" +
                "632--Uttar Pradesh-->Chitrakoot\n" +
                "633--Uttar Pradesh-->Deoria\n" +
                "634--Uttar Pradesh-->Etah\n" +
                "635--Uttar Pradesh-->Etawah\n" +
                "636--Uttar Pradesh-->Faizabad\n" +
                "637--Uttar Pradesh-->Farrukhabad\n" +
                "638--Uttar Pradesh-->Fatehpur\n" +
                "639--Uttar Pradesh-->Firozabad\n" +
                "640--Uttar Pradesh-->Garhwal\n" +
                "641--Uttar Pradesh-->Gautam Buddha Nagar\n" +
                "642--Uttar Pradesh-->Ghaziabad\n" +
                "643--Uttar Pradesh-->Ghazipur\n" +
                "644--Uttar Pradesh-->Gonda\n" +
                "645--Uttar Pradesh-->Gorakhpur\n" +
                "646--Uttar Pradesh-->Hamirpur\n" +
                "647--Uttar Pradesh-->Hapur (Panchsheel Nagar)\n" +
                "648--Uttar Pradesh-->Hardoi\n" +
                "649--Uttar Pradesh-->Hathras\n" +
                "650--Uttar Pradesh-->Jalaun\n" +
                "651--Uttar Pradesh-->Jaunpur\n" +
                "652--Uttar Pradesh-->Jhansi\n" +
                "653--Uttar Pradesh-->Kannauj\n" +
                "654--Uttar Pradesh-->Kanpur Dehat\n" +
                "655--Uttar Pradesh-->Kanpur Nagar\n" +
                "656--Uttar Pradesh-->Kanshiram Nagar (Kasganj)\n" +
                "657--Uttar Pradesh-->Kaushambi\n" +
                "658--Uttar Pradesh-->Kushinagar (Padrauna)\n" +
                "659--Uttar Pradesh-->Lakhimpur - Kheri\n" +
                "660--Uttar Pradesh-->Lalitpur\n" +
                "661--Uttar Pradesh-->Lucknow\n" +
                "662--Uttar Pradesh-->Maharajganj\n" +
                "663--Uttar Pradesh-->Mahoba\n" +
                "664--Uttar Pradesh-->Mainpuri\n" +
                "665--Uttar Pradesh-->Mathura\n" +
                "666--Uttar Pradesh-->Mau\n" +
                "667--Uttar Pradesh-->Meerut\n" +
                "668--Uttar Pradesh-->Mirzapur\n" +
                "669--Uttar Pradesh-->Moradabad\n" +
                "670--Uttar Pradesh-->Muzaffarnagar\n" +
                "671--Uttar Pradesh-->Pilibhit\n" +
                "672--Uttar Pradesh-->Pratapgarh\n" +
                "673--Uttar Pradesh-->RaeBareli\n" +
                "674--Uttar Pradesh-->Rampur\n" +
                "675--Uttar Pradesh-->Saharanpur\n" +
                "676--Uttar Pradesh-->Sambhal (Bhim Nagar)\n" +
                "677--Uttar Pradesh-->Sant Kabir Nagar\n" +
                "678--Uttar Pradesh-->Shahjahanpur\n" +
                "679--Uttar Pradesh-->Shamali (Prabuddh Nagar)\n" +
                "680--Uttar Pradesh-->Shravasti\n" +
                "681--Uttar Pradesh-->Siddharth Nagar\n" +
                "682--Uttar Pradesh-->Sitapur\n" +
                "683--Uttar Pradesh-->Sonbhadra\n" +
                "684--Uttar Pradesh-->Sultanpur\n" +
                "685--Uttar Pradesh-->Unnao\n" +
                "686--Uttar Pradesh-->Varanasi\n";

        // Uttarakhand covers 687 to 699, giving 13 lines. "Pauri Garhwal" 694 and "Tehri Garhwal"
        // 697 sit here, while a plain "Garhwal" sits under Uttar Pradesh at 640. That makes three
        // lines across two states that match the word "Garhwal". Worked check: 699 − 687 + 1 = 13.
        districtListings[35] =
                "687--Uttarakhand-->Almora\n" +
                "688--Uttarakhand-->Bageshwar\n" +
                "689--Uttarakhand-->Chamoli\n" +
                "690--Uttarakhand-->Champawat\n" +
                "691--Uttarakhand-->Dehradun\n" +
                "692--Uttarakhand-->Haridwar\n" +
                "693--Uttarakhand-->Nainital\n" +
                "694--Uttarakhand-->Pauri Garhwal\n" +
                "695--Uttarakhand-->Pithoragarh\n" +
                "696--Uttarakhand-->Rudraprayag\n" +
                "697--Uttarakhand-->Tehri Garhwal\n" +
                "698--Uttarakhand-->Udham Singh Nagar\n" +
                "699--Uttarakhand-->Uttarkashi\n";

        // West Bengal fills the last slot, 36, which is the array length 37 minus one. Its numbers
        // run from 700 to 724, giving 25 lines. Because 724 is the highest number, districtNames
        // needs 725 elements (indices 0 to 724) for every listed number to be a valid index.
        // "Barddhaman" 702, "Burdwan" 704 and "Burdwan (Bardhaman)" 705 are separate entries.
        // Adding a state means enlarging the array beyond 37 and adding its districts to
        // districtNames.
        districtListings[36] =
                "700--West Bengal-->Alipurduar\n" +
                "701--West Bengal-->Bankura\n" +
                "702--West Bengal-->Barddhaman\n" +
                "703--West Bengal-->Birbhum\n" +
                "704--West Bengal-->Burdwan\n" +
                "705--West Bengal-->Burdwan (Bardhaman)\n" +
                "706--West Bengal-->Cooch Behar\n" +
                "707--West Bengal-->Dakshin Dinajpur (South Dinajpur)\n" +
                "708--West Bengal-->Darjeeling\n" +
                "709--West Bengal-->Hooghly\n" +
                "710--West Bengal-->Howrah\n" +
                "711--West Bengal-->Jalpaiguri\n" +
                "712--West Bengal-->Kalimpong\n" +
                "713--West Bengal-->Kolkata\n" +
                "714--West Bengal-->Malda\n" +
                "715--West Bengal-->Medinipur\n" +
                "716--West Bengal-->Murshidabad\n" +
                "717--West Bengal-->Nadia\n" +
                "718--West Bengal-->North 24 Parganas\n" +
                "719--West Bengal-->Paschim Medinipur (West Medinipur)\n" +
                "720--West Bengal-->Purba Medinipur (East Medinipur)\n" +
                "721--West Bengal-->Purulia\n" +
                "722--West Bengal-->South 24 Parganas\n" +
                "723--West Bengal-->Uttar Dinajpur (North Dinajpur)\n" +
                "724--West Bengal-->West Dinajpur\n";

    }

}
